/*
 * ZephyrSnowball variant that deals direct damage on an entity hit and splash damage on impact. A
 * living entity without sentry boots takes 6.0, attributed to the owner, and is knocked along the
 * snowball's horizontal motion. A ServerPlayer target is also sent a ZephyrSnowballHitPacket.
 * After an entity hit, or after the superclass's block handling, createSplashExplosion damages and
 * pushes living entities within 2.5 of the impact point. It also spawns particles and a sound, and
 * the snowball is removed with m_146870_.
 */
package com.dalranor.hostile_aether.zephyr;

import com.aetherteam.aether.entity.projectile.ZephyrSnowball;
import com.aetherteam.aether.item.EquipmentUtil;
import com.aetherteam.aether.mixin.mixins.common.accessor.PlayerAccessor;
import com.aetherteam.aether.network.AetherPacketHandler;
import com.aetherteam.aether.network.packet.clientbound.ZephyrSnowballHitPacket;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

public class CustomZephyrSnowball extends ZephyrSnowball {

    private static final double EXPLOSION_RADIUS = 2.5;
    private static final float DIRECT_DAMAGE = 6.0F;
    private static final float SPLASH_DAMAGE = 4.0F;

    public CustomZephyrSnowball(EntityType<? extends ZephyrSnowball> entityType, Level level) {
        super(entityType, level);
    }

    public CustomZephyrSnowball(Level level, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(level, shooter, accelX, accelY, accelZ);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();

        // Non-living entities and those with sentry boots skip the direct damage and knockback but
        // still reach the splash below.
        if (entity instanceof LivingEntity livingEntity && !EquipmentUtil.hasSentryBoots(livingEntity)) {

            // A player passing this check only loses shield durability, half the direct damage
            // (3.0); the snowball is removed and the early return skips the splash.
            if (livingEntity instanceof Player targetPlayer && targetPlayer.m_21254_()) {
                ((PlayerAccessor) targetPlayer).callHurtCurrentlyUsedShield(DIRECT_DAMAGE * 0.5F);
                this.m_146870_();
                return;
            }

            // When the owner is absent or not living, the damage source is built with a null
            // shooter.
            LivingEntity shooter = this.m_19749_() instanceof LivingEntity owner ? owner : null;
            livingEntity.m_6469_(this.m_269291_().m_269390_(this, shooter), DIRECT_DAMAGE);

            Vec3 current = entity.m_20184_();
            Vec3 motion = this.m_20184_();
            // Velocity gains 1.5 times the snowball's x and z motion plus a flat 0.5 upward. For
            // example, (0,0,0) with motion (0.4,-0.1,0.2) becomes (0.6,0.5,0.3).
            entity.m_20334_(current.m_7096_() + motion.m_7096_() * 1.5, current.m_7098_() + 0.5, current.m_7094_() + motion.m_7094_() * 1.5);

            // The packet carries the hit entity's id and the snowball's x and z motion, and is
            // sent only to that player.
            if (livingEntity instanceof ServerPlayer serverPlayer && !this.m_9236_().m_5776_()) {
                AetherPacketHandler.INSTANCE.send(
                        PacketDistributor.PLAYER.with(() -> serverPlayer),
                        new ZephyrSnowballHitPacket(livingEntity.m_19879_(), motion.m_7096_(), motion.m_7094_())
                );
            }
        }

        // The splash is centred on result.m_82450_(), whether or not the direct hit applied.
        createSplashExplosion(result.m_82450_());
        this.m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);

        // The superclass handling runs first. This check limits the splash and removal to levels
        // where m_5776_() is false.
        if (this.m_9236_().m_5776_()) {
            return;
        }

        createSplashExplosion(result.m_82450_());
        this.m_146870_();
    }

    private void createSplashExplosion(Vec3 pos) {
        // The box is a 5 by 5 by 5 cube around pos. The test at the distance check trims it to a
        // sphere, so an entity in a corner of the box but farther than 2.5 takes nothing.
        AABB area = new AABB(
                pos.m_7096_() - EXPLOSION_RADIUS, pos.m_7098_() - EXPLOSION_RADIUS, pos.m_7094_() - EXPLOSION_RADIUS,
                pos.m_7096_() + EXPLOSION_RADIUS, pos.m_7098_() + EXPLOSION_RADIUS, pos.m_7094_() + EXPLOSION_RADIUS
        );

        List<LivingEntity> nearbyEntities = this.m_9236_().m_45976_(LivingEntity.class, area);
        LivingEntity shooter = this.m_19749_() instanceof LivingEntity owner ? owner : null;

        for (LivingEntity target : nearbyEntities) {
            // The owner is never caught by its own splash. With a null shooter, no entity matches
            // and all are considered.
            if (target == shooter) continue;

            double distanceSqr = target.m_20238_(pos);
            if (distanceSqr <= EXPLOSION_RADIUS * EXPLOSION_RADIUS) {

                if (EquipmentUtil.hasSentryBoots(target)) continue;

                // A blocking player loses shield durability for 2.0, half the splash damage, and
                // gets no damage or push.
                if (target instanceof Player player && player.m_21254_()) {
                    ((PlayerAccessor) player).callHurtCurrentlyUsedShield(SPLASH_DAMAGE * 0.5F);
                    continue;
                }

                double distance = Math.sqrt(distanceSqr);
                // Damage falls linearly as 4 * (1 - d / 2.5). A distance of 0 gives 4.0, 1.25
                // gives 2.0 and 2.0 gives 0.8.
                float calculatedDamage = (float) (SPLASH_DAMAGE * (1.0 - (distance / EXPLOSION_RADIUS)));

                // Solving 4 * (1 - d / 2.5) > 0.5 gives d < 2.1875. Entities between 2.1875 and
                // 2.5 away are inside the radius yet take no damage and no push.
                if (calculatedDamage > 0.5F) {
                    target.m_6469_(this.m_269291_().m_269390_(this, shooter), calculatedDamage);

                    // The push direction runs from pos toward the target's m_20182_ and is
                    // normalised. The target gains 0.8 of that direction horizontally and a flat
                    // 0.3 upward.
                    Vec3 pushDir = target.m_20182_().m_82546_(pos).m_82541_();
                    target.m_20256_(target.m_20184_().m_82520_(pushDir.m_7096_() * 0.8, 0.3, pushDir.m_7094_() * 0.8));
                    target.f_19812_ = true;
                }
            }
        }

        // Particles and sound are produced only when the level is a ServerLevel: 25 particles at
        // spread 0.6 and 15 at 0.4.
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123796_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), 25, 0.6, 0.6, 0.6, 0.1);
            serverLevel.m_8767_(ParticleTypes.f_123759_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), 15, 0.4, 0.4, 0.4, 0.05);
            serverLevel.m_6263_(null, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), SoundEvents.f_11913_, SoundSource.HOSTILE, 0.7F, 1.6F);
        }
    }
}
