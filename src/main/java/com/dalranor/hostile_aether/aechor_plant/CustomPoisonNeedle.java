/*
 * Defines a poison needle with two construction paths. The type-and-level constructor, used when
 * the entity is created from its type, fixes the base damage at 0.25. The shooter constructor uses
 * the registered type, records the shooter as owner, places the needle 0.8 above the shooter's
 * feet and takes its damage from the config. Any living entity hit receives inebriation in place
 * of the parent's post-hit effect.
 */
package com.dalranor.hostile_aether.aechor_plant;

import com.aetherteam.aether.effect.AetherEffects;
import com.aetherteam.aether.entity.projectile.PoisonNeedle;
import com.dalranor.hostile_aether.config.HostileAetherConfig;
import com.dalranor.hostile_aether.registry.ModEntities;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Custom poison needle entity
 *
 */
public class CustomPoisonNeedle extends PoisonNeedle {

    public CustomPoisonNeedle(EntityType<? extends CustomPoisonNeedle> type, Level level) {
        super(type, level);
        this.m_36781_(0.25D);
    }

    /**
     * This path requires the entity register to be populated already, because it fetches the type
     * from its supplier.
     */
    public CustomPoisonNeedle(Level level, LivingEntity shooter) {
        super(ModEntities.CUSTOM_POISON_NEEDLE.get(), level);
        this.m_5602_(shooter);
        this.m_6034_(shooter.m_20185_(), shooter.m_20186_() + 0.8, shooter.m_20189_());
        this.m_36781_(HostileAetherConfig.POISON_NEEDLE_BASE_DAMAGE.get());
    }

    @Override
    protected void m_7761_(LivingEntity target) {
        // The arguments are amplifier 0 (level I), not ambient and no particles, but the icon is
        // shown; duration 0 is allowed by the config range.
        target.m_7292_(
                new MobEffectInstance(
                        AetherEffects.INEBRIATION.get(),
                        HostileAetherConfig.POISON_NEEDLE_EFFECT_DURATION.get(),
                        0, false, false, true
                )
        );
    }
}
