// Stand-in for Minecraft's AbstractArrow: falls 0.05 a tick, hurts by its base damage.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
    public void m_36781_(double baseDamage) { this.baseDamage = baseDamage; }
    protected void m_7761_(LivingEntity target) {}
    @Override protected double gravity() { return 0.05; }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // The base damage is dealt unscaled, while Minecraft multiplies it by the arrow's speed.
        if (result.m_82443_() instanceof LivingEntity target
                && target.m_6469_(m_269291_().m_269390_(this, m_19749_()), (float) baseDamage)) {
            m_7761_(target);
        }
        m_146870_();
    }
}
