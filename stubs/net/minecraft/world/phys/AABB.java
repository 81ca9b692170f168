// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB inflate(double by) { return new AABB(minX - by, minY - by, minZ - by, maxX + by, maxY + by, maxZ + by); }

    public boolean intersects(AABB other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
    }

    /**
     * Returns null where Minecraft returns an empty Optional when the segment misses the box.
     */
    public Vec3 clip(Vec3 from, Vec3 to) {
        double[] start = {from.x(), from.y(), from.z()}, way = {to.x() - from.x(), to.y() - from.y(), to.z() - from.z()};
        double[] min = {minX, minY, minZ}, max = {maxX, maxY, maxZ};
        double enter = 0, leave = 1;
        for (int axis = 0; axis < 3; axis++) {
            double a = (min[axis] - start[axis]) / way[axis], b = (max[axis] - start[axis]) / way[axis];
            if (way[axis] == 0 && (start[axis] < min[axis] || start[axis] > max[axis])) return null;
            if (way[axis] == 0) continue;
            enter = Math.max(enter, Math.min(a, b));
            leave = Math.min(leave, Math.max(a, b));
        }
        return enter <= leave ? from.add(to.m_82546_(from).scale(enter)) : null;
    }
}
