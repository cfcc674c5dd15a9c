package net.minecraft.server.level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/** Stand-in for Minecraft's ServerLevel: finds entities in a box and counts the particles sent. */
public class ServerLevel extends Level {
    private final Map<ParticleOptions, Integer> particlesSent = new HashMap<>();

    public ServerLevel() { super(false); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).filter(entity -> entity.m_20191_().intersects(box))
                .map(type::cast).filter(filter).toList();
    }

    /** Returns how many of these particles this level has sent in all. */
    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count,
                       double dx, double dy, double dz, double speed) {
        return particlesSent.merge(particle, count, Integer::sum);
    }

    public int particlesSent(ParticleOptions particle) { return particlesSent.getOrDefault(particle, 0); }
}
