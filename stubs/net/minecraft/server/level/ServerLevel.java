// Stand-in for Minecraft's ServerLevel: records particles sent.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public record Particles(Object type, double x, double y, double z, int count) {}

    public final List<Particles> particles = new ArrayList<>();

    public ServerLevel() { super(false); }

    /**
     * Only records, returning count instead of players reached.
     */
    public int m_8767_(Object type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(type, x, y, z, count));
        return count;
    }
}
