// Stand-in for Minecraft's LivingEntity: health, effects, blocking, sentry boots.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20;
    private LivingEntity lastHurtByMob;
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    public boolean blocking, sentryBoots;

    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public boolean m_21254_() { return blocking; }
    /**
     * Sight always succeeds here, while Minecraft traces a line and blocks can hide the other
     * entity.
     */
    public boolean m_142582_(Entity other) { return true; }
    public boolean m_6084_() { return !isRemoved() && health > 0; }
    public float getHealth() { return health; }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    /**
     * The full amount is taken on every call here, with no armor, shield or invulnerability ticks
     * as in Minecraft.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        health -= amount;
        m_9236_().damage.add(new Level.Damage(this, source, amount));
        if (source.attacker() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        if (health <= 0) m_146870_();
        return true;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public double getAttributeValue(Attribute attribute) {
        return getType().attributes == null ? attribute.defaultValue() : getType().attributes.getValue(attribute);
    }
}
