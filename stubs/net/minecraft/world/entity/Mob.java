// Stand-in for Minecraft's Mob: goals, a target, gravity and the floor.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    private final MoveControl moveControl = new MoveControl(this);
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.m_5776_()) m_8099_();
    }

    protected void m_8099_() {}
    public LivingEntity m_5448_() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public MoveControl m_21566_() { return moveControl; }
    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }
    protected boolean flies() { return false; }

    @Override
    public void tick() {
        f_21346_.tick();
        f_21345_.tick();
        moveControl.tick();
        // Motion carries over with no drag, and only y = 0 stops a fall, while Minecraft slows
        // motion each tick and collides with blocks.
        Vec3 motion = m_20184_();
        m_6034_(m_20185_() + motion.x(), m_20186_() + motion.y(), m_20189_() + motion.z());
        if (flies()) return;
        m_20334_(motion.x(), motion.y() - 0.08, motion.z());
        onGround = m_20186_() <= 0;
        if (onGround) {
            m_6034_(m_20185_(), 0, m_20189_());
            m_20256_(Vec3.ZERO);
        }
    }
}
