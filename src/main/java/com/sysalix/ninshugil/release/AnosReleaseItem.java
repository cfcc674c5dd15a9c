/*
 * Defines a release item that mixes two moves taken from the venuzdonoa source item with two jutsu
 * implemented in place. Each inner class extends LegendaryJutsu and overrides cast, which receives
 * the server level, the caster and a power value. Cast multiplies its base damage by that power,
 * and it draws particles, finds targets and deals damage through CombatEffects.
 */
package com.sysalix.ninshugil.release;

import com.sysalix.ninshugil.jutsu.CombatEffects;
import com.sysalix.ninshugil.jutsu.LegendaryJutsu;
import com.sysalix.ninshugil.jutsu.OriginalMoveJutsu;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public final class AnosReleaseItem extends OriginalReleaseBase {
    public AnosReleaseItem() {
        super(new Item.Properties().m_41487_(1),
                original("Anos Giant Fireball", 0, "anos_fireball", 280),
                original("Ingal", 1, "anos_ingal", 420),
                new MagicEyes(),
                new HeartThrob());
    }

    /**
     * Every move this helper builds points at the same source item and the ReawakenSourceMode key,
     * so only the name, index, icon and cost differ between Giant Fireball and Ingal.
     */
    private static OriginalMoveJutsu original(String name, int index, String icon, int cost) {
        return new OriginalMoveJutsu(
                "voidscythe:venuzdonoa",
                "ReawakenSourceMode",
                name,
                index,
                icon,
                cost
        );
    }

    public static final class MagicEyes extends LegendaryJutsu {
        public MagicEyes() {
            super("Magic Eyes of Destruction", "anos_eyes", 260, 20);
        }

        @Override
        protected void cast(ServerLevel level, Player player, float power) {
            CombatEffects.ring(level, CombatEffects.RED, player.m_146892_(), 2.5D, 40);

            // Each living entity that CombatEffects.targets returns for a range of 18 around the
            // player gets two timed effects, lasting 160 and 100 ticks with amplifiers 3 and 4. It
            // then takes 30 times power in damage, for example 45 at power 1.5.
            for (LivingEntity target : CombatEffects.targets(level, player, player.m_20182_(), 18.0D)) {
                target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 160, 3));
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 4));
                CombatEffects.damage(level, player, target, 30F * power);
            }
        }
    }

    public static final class HeartThrob extends LegendaryJutsu {
        public HeartThrob() {
            super("Heart Throb", "anos_heart", 320, 28);
        }

        @Override
        protected void cast(ServerLevel level, Player player, float power) {
            // aimedTarget can return null when nothing is found within the 32 range. In that case
            // the rings still play, but the line, the damage and the effect below are skipped.
            LivingEntity target = CombatEffects.aimedTarget(level, player, 32.0D);

            // Five rings share one centre, one block above the player, and their size argument
            // grows as 0.6 plus 0.28 per pulse. That gives 0.88 for the first pulse and 2.0 for
            // the fifth.
            for (int pulse = 1; pulse <= 5; pulse++) {
                CombatEffects.ring(
                        level,
                        ParticleTypes.f_123798_,
                        player.m_20182_().m_82520_(0.0D, 1.0D, 0.0D),
                        0.6D + pulse * 0.28D,
                        18
                );
            }

            if (target != null) {
                CombatEffects.line(level, CombatEffects.RED, player.m_146892_(), target.m_146892_(), 30);
                // Damage is 70 times power, so at power 1.0 the target takes 70 and then receives
                // a 120-tick effect at amplifier 0.
                CombatEffects.damage(level, player, target, 70F * power);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 120, 0));
            }
        }
    }
}
