// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();
    private static int lastId;
    private final EntityType<?> type;
    private final Level level;
    private final int id = ++lastId;
    private final RandomSource random = new RandomSource();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 motion = Vec3.ZERO;
    private boolean removed;
    protected boolean onGround;
    public boolean f_19812_;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20188_() { return m_20227_(0.85); }
    public double m_20227_(double scale) { return y + type.height * scale; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public Vec3 m_20184_() { return motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }
    public double m_20280_(Entity other) { return m_20238_(other.m_20182_()); }
    public double m_20238_(Vec3 pos) { return m_20182_().m_82546_(pos).lengthSqr(); }
    public Level m_9236_() { return level; }
    public int m_19879_() { return id; }
    public void m_146870_() { removed = true; }
    public boolean isRemoved() { return removed; }
    public DamageSources m_269291_() { return DAMAGE_SOURCES; }
    public RandomSource m_217043_() { return random; }
    public boolean m_20096_() { return onGround; }
    /**
     * Does nothing in this stub, whereas Minecraft's Entity.tick runs baseTick with its fire,
     * water, portal and other per-tick updates.
     */
    public void tick() {}

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * Always plays as HOSTILE and even for a silent entity, unlike Minecraft's, which uses the
     * entity's own sound source and skips silent entities.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, x, y, z, sound, SoundSource.HOSTILE, volume, pitch);
    }

    public AABB getBoundingBox() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    /**
     * Only class name and id, unlike Minecraft's, which adds name, level and position.
     */
    @Override
    public String toString() { return getClass().getSimpleName() + "#" + id; }
}
