package com.dalranor.hostile_aether.swet;

import com.aetherteam.aether.entity.monster.Swet;
import com.dalranor.hostile_aether.config.HostileAetherConfig;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Jumps at the target; each landing within reach hits for SWET_FIRST_HIT_DAMAGE plus
 * SWET_DAMAGE_INCREASE for every hit landed before it.
 */
public class CustomConsumeGoal extends Goal {
    private final Swet swet;
    /**
     * Hits landed on the current target; reset whenever the goal starts or stops.
     */
    private int hitCount = 0;

    public CustomConsumeGoal(Swet swet) {
        this.swet = swet;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.swet.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        this.hitCount = 0;
    }

    @Override
    public void m_8041_() {
        this.hitCount = 0;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.swet.m_5448_();
        // Hits and jumps start only from the ground, so each jump lands at most one hit.
        if (target == null || !this.swet.m_20096_()) {
            return;
        }

        // Within 1.5 blocks the swet has landed on or against its target. With the defaults the
        // hits deal 1, 3, 5 ...
        if (this.swet.m_20270_(target) <= 1.5F) {
            double damage = HostileAetherConfig.SWET_FIRST_HIT_DAMAGE.get()
                    + HostileAetherConfig.SWET_DAMAGE_INCREASE.get() * this.hitCount;
            target.m_6469_(this.swet.m_269291_().m_269333_(this.swet), (float) damage);
            this.hitCount++;
        }

        // The horizontal push grows with the distance, so each jump lands near the target.
        Vec3 toTarget = target.m_20182_().m_82546_(this.swet.m_20182_());
        this.swet.m_20334_(toTarget.m_7096_() * 0.1D, 0.5D, toTarget.m_7094_() * 0.1D);
    }
}
