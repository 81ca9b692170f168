// Stand-in for Minecraft's Projectile: flies until it hits an entity or the floor.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public Entity m_19749_() { return owner; }
    public void m_5602_(Entity owner) { this.owner = owner; }
    protected void m_5790_(EntityHitResult result) {}
    protected void m_8060_(BlockHitResult result) { m_146870_(); }
    protected double gravity() { return 0; }

    public void m_6686_(double x, double y, double z, float speed, float inaccuracy) {
        RandomSource random = m_217043_();
        Vec3 spread = new Vec3(random.m_188583_(), random.m_188583_(), random.m_188583_()).scale(0.0075 * inaccuracy);
        m_20256_(new Vec3(x, y, z).m_82541_().add(spread).scale(speed));
    }

    @Override
    public void tick() {
        // Hit tests, movement and gravity run here for every projectile, while Minecraft leaves
        // them to each subclass and tests against blocks rather than a floor at y = 0.
        Vec3 from = m_20182_(), motion = m_20184_(), to = from.add(motion);
        EntityHitResult hit = null;
        for (LivingEntity entity : m_9236_().m_45976_(LivingEntity.class, getBoundingBox().inflate(Math.sqrt(motion.lengthSqr()) + 1))) {
            Vec3 point = entity == owner ? null : entity.getBoundingBox().inflate(getType().width / 2).clip(from, to);
            if (point != null && (hit == null || from.m_82546_(point).lengthSqr() < from.m_82546_(hit.m_82450_()).lengthSqr())) {
                hit = new EntityHitResult(entity, point);
            }
        }
        if (hit != null) m_5790_(hit);
        else if (to.y() <= 0) m_8060_(new BlockHitResult(from.add(motion.scale(from.y() / (from.y() - to.y())))));
        if (isRemoved()) return;
        m_6034_(to.x(), to.y(), to.z());
        m_20334_(motion.x(), motion.y() - gravity(), motion.z());
    }
}
