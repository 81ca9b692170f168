/*
 * Defines an aechor plant variant whose behaviour comes from the config. Goal registration sets up
 * a ranged attack at the configured interval, retaliation, player targeting and optional aerbunny
 * targeting. A target check refuses anything beyond the configured distance before deferring to
 * the parent. Each attack works out a lobbed arc under a fixed gravity of 0.05, fires four needles
 * at quarter turns around the plant with only the first aimed at the target, then plays the shoot
 * sound.
 */
package com.dalranor.hostile_aether.aechor_plant;

import com.aetherteam.aether.client.AetherSoundEvents;
import com.aetherteam.aether.entity.monster.AechorPlant;
import com.aetherteam.aether.entity.passive.Aerbunny;
import com.dalranor.hostile_aether.config.HostileAetherConfig;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Custom aechor plant entity
 *
 */
public class CustomAechorPlant extends AechorPlant {
    public CustomAechorPlant(EntityType<? extends AechorPlant> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // Config values are read once, when the goals are built, so a plant keeps the interval and
        // bunny setting it was created with; the goal also carries its own fixed 10-block attack
        // radius.
        this.f_21345_.m_25352_(0, new RangedAttackGoal(this, 1.0, HostileAetherConfig.AECHOR_PLANT_ATTACK_INTERVAL.get(), 10.0f));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        // Priority 3 ranks aerbunnies below retaliation and players.
        if (HostileAetherConfig.AECHOR_PLANT_TARGET_BUNNIES.get())
            this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Aerbunny.class, true));
    }

    @Override
    public boolean m_142582_(Entity target) {
        // The cheap distance test comes first, so the parent's check is skipped for anything out
        // of range.
        return m_20270_(target) <= HostileAetherConfig.AECHOR_PLANT_TARGET_DISTANCE.get() && super.m_142582_(target);
    }
    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        double dx = target.m_20185_() - this.m_20185_();
        double dz = target.m_20189_() - this.m_20189_();
        // The 0.8 offset matches the height at which the needle constructor spawns needles above
        // the plant.
        double dy = target.m_20188_() - (this.m_20186_() + 0.8D);

        double horizontalDist = Math.sqrt(dx * dx + dz * dz);
        // The floor keeps the divisions below finite when the target stands straight above or
        // below.
        if (horizontalDist < 0.1D) horizontalDist = 0.1D;

        double g = 0.05D;
        double apexAboveTarget = HostileAetherConfig.AECHOR_PLANT_HEIGHT_ABOVE_TARGET.get();
        double apexHeight = Math.max(dy, 0.0D) + apexAboveTarget;

        // Example: with an apex of 2.5 and a level target, tUp = sqrt(5 / 0.05) = 10 and tDown =
        // 10, so tTotal = 20 and vy = 0.5; at 8 blocks away vHorizontal = 0.4, and the speed is
        // sqrt(0.16 + 0.25), about 0.64.
        double tUp = Math.sqrt((2.0D * apexHeight) / g);
        double tDown = Math.sqrt((2.0D * apexAboveTarget) / g);
        // At least one tick, so an apex of 0 over a level or lower target keeps the speed finite.
        double tTotal = Math.max(tUp + tDown, 1.0D);

        double vy = g * tUp;
        double vHorizontal = horizontalDist / tTotal;

        double vX = (dx / horizontalDist) * vHorizontal;
        double vZ = (dz / horizontalDist) * vHorizontal;

        // The shoot call takes a direction and a speed, so passing the vector's own length keeps
        // the computed arc.
        float speed = (float) Math.sqrt(vX * vX + vy * vy + vZ * vZ);

        double baseAngle = Math.atan2(dz, dx);
        // A zero offset aims the first needle at the target; the other three fly sideways and
        // behind on the same arc shape.
        double[] directions = new double[]{0, Math.PI / 2, Math.PI, 3 * Math.PI / 2};

        for (double angleOffset : directions) {
            double rotatedAngle = baseAngle + angleOffset;

            double spawnVX = vHorizontal * Math.cos(rotatedAngle);
            double spawnVZ = vHorizontal * Math.sin(rotatedAngle);

            CustomPoisonNeedle poisonNeedle = new CustomPoisonNeedle(this.m_9236_(), this);
            poisonNeedle.m_6686_(
                    spawnVX, vy, spawnVZ,
                    speed,
                    HostileAetherConfig.AECHOR_PLANT_INACCURACY.get().floatValue()
            );
            this.m_9236_().m_7967_(poisonNeedle);
        }

        // nextFloat lies in [0, 1), so the pitch runs from just above 0.83 up to 1.25.
        this.m_5496_(AetherSoundEvents.ENTITY_AECHOR_PLANT_SHOOT.get(), 2.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
    }

}
