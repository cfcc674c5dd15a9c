package net.minecraft.world.phys;

import java.util.Optional;

/** Stand-in for Minecraft's AABB: an axis-aligned box, grown, overlapped and clipped by a ray. */
public class AABB {
    /**
     * The bounds are private here; Minecraft's AABB exposes its six bounds as public final fields.
     */
    private final double[] min;
    private final double[] max;

    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.min = new double[] {Math.min(minX, maxX), Math.min(minY, maxY), Math.min(minZ, maxZ)};
        this.max = new double[] {Math.max(minX, maxX), Math.max(minY, maxY), Math.max(minZ, maxZ)};
    }

    public AABB(Vec3 a, Vec3 b) { this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_); }

    public AABB m_82400_(double amount) {
        return new AABB(min[0] - amount, min[1] - amount, min[2] - amount, max[0] + amount, max[1] + amount, max[2] + amount);
    }

    public boolean intersects(AABB other) {
        for (int axis = 0; axis < 3; axis++) {
            if (min[axis] >= other.max[axis] || max[axis] <= other.min[axis]) return false;
        }
        return true;
    }

    /** Where the segment from "from" to "to" enters the box; empty if it starts inside or misses. */
    public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] delta = {to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_};
        double enter = Double.NEGATIVE_INFINITY;
        double exit = Double.POSITIVE_INFINITY;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) return Optional.empty();
                continue;
            }
            double t1 = (min[axis] - start[axis]) / delta[axis];
            double t2 = (max[axis] - start[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        if (enter < 0 || enter > 1 || enter > exit) return Optional.empty();
        return Optional.of(new Vec3(start[0] + delta[0] * enter, start[1] + delta[1] * enter, start[2] + delta[2] * enter));
    }
}
