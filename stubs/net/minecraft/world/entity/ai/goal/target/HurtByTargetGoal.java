// Stand-in for Minecraft's HurtByTargetGoal: targets the mob's last attacker.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class HurtByTargetGoal extends NearestAttackableTargetGoal<LivingEntity> {
    public HurtByTargetGoal(Mob mob) { super(mob, LivingEntity.class, true); }
    @Override public boolean m_8036_() { return canTarget(mob.getLastHurtByMob()); }
    @Override public void m_8056_() { mob.setTarget(mob.getLastHurtByMob()); }
}
