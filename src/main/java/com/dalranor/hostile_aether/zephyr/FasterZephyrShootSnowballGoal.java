/*
 * Ranged attack goal that makes a Zephyr fire CustomZephyrSnowballs in bursts, using the zephyr's
 * charge time as a tick counter. The goal runs while the zephyr has a target, and starting or
 * stopping it zeroes both the charge and the burst counter. Each m_8037_ call with the target
 * under 40 away (1600 squared) and passing m_142582_ raises the charge by one. At 10 the goal
 * plays the ambient sound and at 20 it shoots; otherwise a positive charge counts down. Timing,
 * burst size, spread and speed are reread from HostileAetherConfig on every call.
 */
package com.dalranor.hostile_aether.zephyr;

import com.aetherteam.aether.client.AetherSoundEvents;
import com.aetherteam.aether.entity.monster.Zephyr;
import com.aetherteam.aether.entity.projectile.ZephyrSnowball;
import com.dalranor.hostile_aether.config.HostileAetherConfig;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FasterZephyrShootSnowballGoal extends Goal {
    private final Zephyr zephyr;
    /**
     * Counts shots already fired in the current burst.
     */
    private int burstCount = 0;

    public FasterZephyrShootSnowballGoal(Zephyr zephyr) {
        this.zephyr = zephyr;
    }

    @Override
    public boolean m_8036_() {
        return this.zephyr.m_5448_() != null;
    }

    @Override
    public void m_8056_() {
        this.zephyr.setChargeTime(0);
        this.burstCount = 0;
    }

    @Override
    public void m_8041_() {
        this.zephyr.setChargeTime(0);
        this.burstCount = 0;
    }

    @Override
    public void m_8037_() {

        int baseTime = HostileAetherConfig.ZEPHYR_MAX_CHARGE_TIME.get();
        // For example, a max charge time of 60 and a min of 20 give a timeRange of 40.
        int timeRange = baseTime - HostileAetherConfig.ZEPHYR_MIN_CHARGE_TIME.get();
        int maxBurst = HostileAetherConfig.ZEPHYR_BURST_AMOUNT.get();
        int ticksBetweenShots = HostileAetherConfig.ZEPHYR_TICK_BETWEEN_SHOTS.get();

        RandomSource random = this.zephyr.m_217043_();
        LivingEntity livingEntity = this.zephyr.m_5448_();
        if (livingEntity != null) {
            if (livingEntity.m_20280_(this.zephyr) < 1600.0 && this.zephyr.m_142582_(livingEntity)) {
                Level level = this.zephyr.m_9236_();
                this.zephyr.setChargeTime(this.zephyr.getChargeTime() + 1);
                if (this.zephyr.getChargeTime() == 10) {
                    this.zephyr.m_5496_(AetherSoundEvents.ENTITY_ZEPHYR_AMBIENT.get(), 3.0F, (level.m_213780_().m_188501_() - level.m_213780_().m_188501_()) * 0.2F + 1.0F);
                } else if (this.zephyr.getChargeTime() == 20) {
                    // Shoot snowball with spread
                    shootSnowball(livingEntity, level);

                    // With maxBurst 3, the first two shots raise burstCount to 1 and then 2, and
                    // the third resets it, so three shots fire per burst. A maxBurst of 1 or less
                    // sends every shot straight to cooldown.
                    if (this.burstCount < maxBurst - 1) {
                        // Fires again after ticksBetweenShots ticks; 5 sets 15, next shot in 5.
                        this.zephyr.setChargeTime(20 - ticksBetweenShots); // Very short delay between burst shots
                        this.burstCount++;
                    } else {
                        // The cooldown makes the charge negative. With a base of 60, a range of 40
                        // and a draw of 10, the charge becomes 10 - 60 - 20 = -70, so 90 in-sight
                        // ticks pass before the next shot at 20.
                        this.zephyr.setChargeTime(random.m_188503_(timeRange) - baseTime - 20); // Long cooldown between bursts
                        this.burstCount = 0;
                    }
                }
            } else if (this.zephyr.getChargeTime() > 0) {
                // Out of range or sight, only a positive charge decays, so a negative cooldown
                // stays frozen until the target is back in view.
                this.zephyr.setChargeTime(this.zephyr.getChargeTime() - 1);
            }
        }
    }

    private void shootSnowball(LivingEntity target, Level level) {

        double spread = HostileAetherConfig.ZEPHYR_SHOT_SPREAD.get();
        double velocity = HostileAetherConfig.ZEPHYR_SHOT_SPEED.get();
        RandomSource random = zephyr.m_217043_();

        Vec3 look = zephyr.m_20252_(1.0F);

        double accelX = target.m_20185_() - (zephyr.m_20185_() + look.m_7096_() * 4.0D);
        double accelY = target.m_20227_(0.5D) - (0.5D + zephyr.m_20227_(0.5D));
        double accelZ = target.m_20189_() - (zephyr.m_20189_() + look.m_7094_() * 4.0D);

        double length = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
        // Each axis is divided by the length, given random.m_188583_() * spread, then multiplied
        // by velocity. With spread 0, the vector points straight at the target with a length equal
        // to velocity.
        accelX = (accelX / length + random.m_188583_() * spread) * velocity;
        accelY = (accelY / length + random.m_188583_() * spread) * velocity;
        accelZ = (accelZ / length + random.m_188583_() * spread) * velocity;

        zephyr.m_5496_(AetherSoundEvents.ENTITY_ZEPHYR_SHOOT.get(), 3.0F,
                (level.m_213780_().m_188501_() - level.m_213780_().m_188501_()) * 0.2F + 1.0F);

        ZephyrSnowball snowball = new CustomZephyrSnowball(level, zephyr, accelX, accelY, accelZ);
        snowball.m_6034_(zephyr.m_20185_() + look.m_7096_() * 4.0D, zephyr.m_20227_(0.5D) + 0.5D, zephyr.m_20189_() + look.m_7094_() * 4.0D);
        level.m_7967_(snowball);
    }
}
