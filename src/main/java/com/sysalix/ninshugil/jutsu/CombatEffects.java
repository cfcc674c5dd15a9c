/*
 * Static server-side helpers shared by jutsu casts. They find enemies around a point, pick the one
 * the player is aiming at, deal damage attributed to the player, and draw dust particles as lines
 * and rings. aimedTarget builds on targets, narrowing a box search ahead of the player's eye down
 * to entities crossed by the look ray.
 */
package com.sysalix.ninshugil.jutsu;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public final class CombatEffects {
    /**
     * Each dust is an RGB colour with components from 0 to 1, followed by the particle scale.
     */
    public static final DustParticleOptions GOLD = new DustParticleOptions(new Vector3f(1.0F, 0.65F, 0.05F), 1.25F);
    public static final DustParticleOptions RED = new DustParticleOptions(new Vector3f(0.8F, 0.02F, 0.03F), 1.2F);
    public static final DustParticleOptions VOID = new DustParticleOptions(new Vector3f(0.24F, 0.0F, 0.42F), 1.4F);

    private CombatEffects() {}

    /**
     * Searches a cube of half-width radius around center. It excludes the caster, plus any entity
     * rejected by the m_6084_ and m_7307_ checks against the player.
     */
    public static List<LivingEntity> targets(ServerLevel level, Player player, Vec3 center, double radius) {
        return level.m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(radius),
                entity -> entity.m_6084_() && entity != player && !entity.m_7307_(player));
    }

    public static LivingEntity aimedTarget(ServerLevel level, Player player, double range) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_();
        // With range 20, it searches a box of half-width 13 centred 10 blocks along the look
        // vector. It keeps entities whose bounding box, grown by 1.2, is hit by the 20-block ray
        // from the eye. The one nearest the player by m_20280_ wins, or null if none qualify.
        return targets(level, player, eye.m_82549_(look.m_82490_(range * 0.5D)), range * 0.65D).stream()
                .filter(entity -> entity.m_20191_().m_82400_(1.2D).m_82371_(eye, eye.m_82549_(look.m_82490_(range))).isPresent())
                .min(Comparator.comparingDouble(player::m_20280_))
                .orElse(null);
    }

    public static void damage(ServerLevel level, Player player, LivingEntity target, float amount) {
        // The damage source is built from the player, so the hit counts as the player's.
        target.m_6469_(level.m_269111_().m_269075_(player), amount);
    }

    public static void line(ServerLevel level, ParticleOptions particle, Vec3 from, Vec3 to, int points) {
        Vec3 delta = to.m_82546_(from);
        // The inclusive bound draws points+1 positions, so both endpoints get particles. For
        // example, points 4 places them at fractions 0, 0.25, 0.5, 0.75 and 1.
        for (int i = 0; i <= points; i++) {
            Vec3 p = from.m_82549_(delta.m_82490_(i / (double) points));
            level.m_8767_(particle, p.f_82479_, p.f_82480_, p.f_82481_, 2, 0.08D, 0.08D, 0.08D, 0.0D);
        }
    }

    public static void ring(ServerLevel level, ParticleOptions particle, Vec3 center, double radius, int points) {
        // The exclusive bound avoids repeating the first point at angle 2π. The ring lies flat at
        // center's y.
        for (int i = 0; i < points; i++) {
            double a = Math.PI * 2.0D * i / points;
            level.m_8767_(particle, center.f_82479_ + Math.cos(a) * radius, center.f_82480_, center.f_82481_ + Math.sin(a) * radius, 2, 0.05D, 0.1D, 0.05D, 0.0D);
        }
    }
}
