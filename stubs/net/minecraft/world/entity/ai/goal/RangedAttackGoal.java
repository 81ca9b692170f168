// Stand-in for Minecraft's RangedAttackGoal: attacks every interval ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final int interval;
    private int time;

    /**
     * Speed and radius are ignored here, so the mob never approaches and attacks at any range,
     * unlike Minecraft.
     */
    public RangedAttackGoal(RangedAttackMob mob, double speed, int interval, float radius) {
        this.mob = (Mob) mob;
        this.interval = interval;
    }

    @Override public void m_8041_() { time = 0; }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_() && mob.m_142582_(target);
    }

    @Override
    public void m_8037_() {
        if (++time < interval) return;
        time = 0;
        ((RangedAttackMob) mob).m_6504_(mob.m_5448_(), 1.0F);
    }
}
