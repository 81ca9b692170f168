// Stand-in for Minecraft's MoveControl: straight to the wanted position.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
    private final Mob mob;
    private Vec3 wanted = Vec3.ZERO;
    private double speed;
    private boolean hasWanted;

    public MoveControl(Mob mob) { this.mob = mob; }
    public boolean m_24995_() { return hasWanted; }
    public double m_25000_() { return wanted.x(); }
    public double m_25001_() { return wanted.y(); }
    public double m_25002_() { return wanted.z(); }

    public void m_6849_(double x, double y, double z, double speed) {
        wanted = new Vec3(x, y, z);
        this.speed = speed;
        hasWanted = true;
    }

    /**
     * This moves the position itself by up to speed blocks a tick, while Minecraft's control turns
     * the mob and sets its movement speed.
     */
    public void tick() {
        if (!hasWanted) return;
        Vec3 way = wanted.m_82546_(mob.m_20182_());
        double length = Math.sqrt(way.lengthSqr());
        hasWanted = length > speed;
        Vec3 to = hasWanted ? mob.m_20182_().add(way.scale(speed / length)) : wanted;
        mob.m_6034_(to.x(), to.y(), to.z());
    }
}
