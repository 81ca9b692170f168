// Stand-in for Minecraft's NearestAttackableTargetGoal: the nearest live entity in range and sight.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    private final Class<T> targetType;
    private LivingEntity found;

    /**
     * mustSee is ignored here.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override public void m_8056_() { mob.setTarget(found); }
    @Override public void m_8041_() { mob.setTarget(null); }
    @Override public boolean m_8045_() { return canTarget(mob.m_5448_()); }

    @Override
    public boolean m_8036_() {
        // This searches on every call, while Minecraft's goal searches only at random intervals.
        found = mob.m_9236_().m_45976_(targetType, mob.getBoundingBox().inflate(mob.getAttributeValue(Attributes.f_22277_)))
                .stream().filter(this::canTarget).min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return found != null;
    }

    protected boolean canTarget(LivingEntity target) {
        return target != null && target != mob && target.m_6084_()
                && mob.m_20270_(target) <= mob.getAttributeValue(Attributes.f_22277_) && mob.m_142582_(target);
    }
}
