// Stand-in for the Aether's PoisonNeedle: an arrow.
package com.aetherteam.aether.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

/**
 * Plain arrow; the real needle poisons.
 */
public class PoisonNeedle extends AbstractArrow {
    public PoisonNeedle(EntityType<? extends PoisonNeedle> type, Level level) { super(type, level); }
}
