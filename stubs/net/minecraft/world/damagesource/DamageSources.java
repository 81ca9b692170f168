// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

/**
 * Types are plain strings here.
 */
public class DamageSources {
    public DamageSource m_269390_(Entity direct, Entity owner) { return new DamageSource("projectile", direct, owner); }
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
}
