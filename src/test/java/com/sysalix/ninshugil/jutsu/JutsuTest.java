/*
 * Checks casting the add-on's jutsu through Release_Base.castJutsu. Move jutsu fire a voidscythe
 * weapon's ability and save its mode. Item-use jutsu use a weapon rebuilt from a saved tag, and a
 * source that no mod registers casts nothing. Anos's jutsu hurt targets according to team, aim and
 * strength, and set their own cooldown. Each test gets a new level and a player with 5000 chakra;
 * cast puts the release in hand before casting, and saved reads the per-weapon compound the casts
 * keep in persistent data.
 */
package com.sysalix.ninshugil.jutsu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sysalix.ninshugil.TestHost;
import com.sysalix.ninshugil.registry.ModItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import net.saberart.ninshuorigins.common.item.release.Release_Base;
import org.junit.jupiter.api.Test;

class JutsuTest {
    /**
     * JUnit creates a new instance for each test method by default, so every test starts with its
     * own level at its starting time and full chakra.
     */
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = TestHost.player(level, 5000);

    private boolean cast(RegistryObject<Item> release, int index, float strength) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(release.get()));
        return ((Release_Base) release.get()).castJutsu(player, index, strength);
    }

    private CompoundTag saved(String sourcePath) {
        // A source that was never saved reads as an empty compound, whose ints are all 0.
        return player.getPersistentData().m_128469_("ninshugil_source_" + sourcePath);
    }

    @Test
    void moveJutsuFiresTheWeaponsMoveUntilItCoolsDown() {
        assertTrue(cast(ModItems.GILGAMESH_RELEASE, 1, 50));
        assertEquals("Gate Barrage", player.lastMessage().getString());
        assertEquals(5000 - 140, TestHost.chakra(player));
        assertSame(ModItems.GILGAMESH_RELEASE.get(), player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        // After the cast, the borrowed gate key's mode is saved under the source's path.
        assertEquals(1, saved("key_to_gate_of_babylon").m_128451_("GateKeyMode"));

        assertFalse(cast(ModItems.GILGAMESH_RELEASE, 1, 50));
        assertEquals(5000 - 140, TestHost.chakra(player));
        // Cooldowns block only while the ready time is greater than now, so at time COOLDOWN the
        // gate key's ability is ready again.
        level.setGameTime(TestHost.COOLDOWN);
        assertTrue(cast(ModItems.GILGAMESH_RELEASE, 1, 50));

        assertTrue(cast(ModItems.MAKIMA_RELEASE, 2, 50));
        assertEquals("Crush", player.lastMessage().getString());
        assertEquals(2, saved("makima_contract").m_128451_("V6SelectedAbility"));
    }

    @Test
    void itemUseJutsuUsesTheSourceUndamagedWithItsSavedTag() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("Damage", 7);
        tag.m_128405_("Kills", 3);
        // The saved source tag has Damage 7 and Kills 3. After the cast, Damage reads 0 and Kills
        // still reads 3, so the source is used undamaged and keeps its other data.
        player.getPersistentData().m_128365_("ninshugil_source_cero_manifest", tag);

        assertTrue(cast(ModItems.HOLLOW_RELEASE, 0, 50));
        assertEquals("CERO", player.lastMessage().getString());
        assertEquals(0, saved("cero_manifest").m_128451_("Damage"));
        assertEquals(3, saved("cero_manifest").m_128451_("Kills"));
        assertSame(ModItems.HOLLOW_RELEASE.get(), player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        assertFalse(cast(ModItems.HOLLOW_RELEASE, 0, 50));
    }

    @Test
    void aSourceThatNoModRegistersCastsNothing() {
        // six_eyes_limitless is never registered: the cast still returns true, yet nothing is
        // shown and no source tag is saved.
        assertTrue(cast(ModItems.LIMITLESS_RELEASE, 0, 50));
        assertNull(player.lastMessage());
        assertFalse(player.getPersistentData().m_128441_("ninshugil_source_six_eyes_limitless"));
    }

    @Test
    void aUseThatThrowsStillGivesTheReleaseBack() {
        // modulo_yuji's use throws out through castJutsu, yet the release must still be back in
        // hand and no source tag saved.
        assertThrows(IllegalStateException.class, () -> cast(ModItems.YUJI_RELEASE, 0, 50));
        assertSame(ModItems.YUJI_RELEASE.get(), player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        assertFalse(player.getPersistentData().m_128441_("ninshugil_source_modulo_yuji"));
    }

    @Test
    void magicEyesStrikeEveryTargetInTheBoxButTheCasterAndItsAllies() {
        LivingEntity near = TestHost.target(level, 5, 0);
        LivingEntity ally = TestHost.target(level, 0, 5);
        LivingEntity far = TestHost.target(level, 30, 0);
        // Sharing team red with the caster is what spares the ally 5 blocks away; the target at 30
        // blocks lies outside the box.
        player.setTeam("red");
        ally.setTeam("red");

        assertTrue(cast(ModItems.ANOS_RELEASE, 2, 75));
        // At strength 75, the target inside the box takes 45 damage.
        assertEquals(200 - 45, near.getHealth());
        assertTrue(near.hasEffect(MobEffects.f_19613_) && near.hasEffect(MobEffects.f_19597_));
        for (LivingEntity untouched : List.of(player, ally, far)) {
            assertEquals(200, untouched.getHealth());
            assertFalse(untouched.hasEffect(MobEffects.f_19613_));
        }
        assertEquals(40 * 2, level.particlesSent(CombatEffects.RED));
    }

    @Test
    void heartThrobHitsTheNearestTargetAimedAt() {
        LivingEntity nearest = TestHost.target(level, 0, 6);
        LivingEntity behind = TestHost.target(level, 0, 12);
        LivingEntity aside = TestHost.target(level, 8, 6);

        // Only the first target straight ahead along z is hit, for 140 at strength 100; the one
        // behind it and the one 8 blocks aside keep 200.
        assertTrue(cast(ModItems.ANOS_RELEASE, 3, 100));
        assertEquals(200 - 140, nearest.getHealth());
        assertTrue(nearest.hasEffect(MobEffects.f_19604_));
        assertEquals(200, behind.getHealth());
        assertEquals(200, aside.getHealth());
        assertEquals(5 * 18 * 2, level.particlesSent(ParticleTypes.f_123798_));
        assertEquals(31 * 2, level.particlesSent(CombatEffects.RED));
    }

    @Test
    void heartThrobWithNothingAimedAtOnlyDrawsTheRings() {
        LivingEntity aside = TestHost.target(level, 8, 6);

        assertTrue(cast(ModItems.ANOS_RELEASE, 3, 100));
        assertEquals(200, aside.getHealth());
        assertEquals(5 * 18 * 2, level.particlesSent(ParticleTypes.f_123798_));
        assertEquals(0, level.particlesSent(CombatEffects.RED));
    }

    @Test
    void aCastStartsTheJutsuCooldownWhichIsShownInWholeSecondsRoundedUp() {
        LivingEntity target = TestHost.target(level, 0, 6);
        level.setGameTime(1000);

        // At strength 10 the cast deals 70 and stores the ready time 1000 + 28 × 20 = 1560 in
        // persistent data.
        assertTrue(cast(ModItems.ANOS_RELEASE, 3, 10));
        assertEquals(200 - 70, target.getHealth());
        assertEquals(1000 + 28 * 20, player.getPersistentData().m_128454_("ninshugil_cd_anos_heart"));

        level.setGameTime(1000 + 21);
        // 21 ticks later, 539 ticks remain, which is 26.95 s. It is shown rounded up as 27s in
        // red, and the target is not hit again.
        assertFalse(cast(ModItems.ANOS_RELEASE, 3, 10));
        assertEquals("Heart Throb: 27s", player.lastMessage().getString());
        assertEquals(ChatFormatting.RED, player.lastMessage().getColor());
        assertEquals(200 - 70, target.getHealth());

        // At exactly the stored ready time the jutsu is ready, so this cast succeeds.
        level.setGameTime(1000 + 28 * 20);
        assertTrue(cast(ModItems.ANOS_RELEASE, 3, 10));
    }

    @Test
    void releasesNameTheirJutsu() {
        assertEquals(List.of("Anos Giant Fireball", "Ingal", "MagicEyes", "HeartThrob"),
                ((Release_Base) ModItems.ANOS_RELEASE.get()).getJutsuNames());
        assertEquals(List.of("Cero", "Gran Rey Cero", "Bala", "Sonido"),
                ((Release_Base) ModItems.HOLLOW_RELEASE.get()).getJutsuNames());
    }
}
