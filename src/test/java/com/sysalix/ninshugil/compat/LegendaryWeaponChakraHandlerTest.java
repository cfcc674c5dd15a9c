/*
 * Checks the chakra charge the add-on puts on voidscythe weapons. A right-click or ability key
 * charges the selected ability's cost once, before it fires. A player short of chakra gets a red
 * message and nothing fires. A cooling ability, a client level, another namespace or an empty
 * selection leaves the use alone and uncharged. rightClick goes through the game-mode use path,
 * select writes the mode straight into the held stack's tag, and cooling asks AbilityCooldowns
 * about the held stack.
 */
package com.sysalix.ninshugil.compat;

import static com.sysalix.ninshugil.TestHost.chakra;
import static com.sysalix.ninshugil.TestHost.holding;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sysalix.ninshugil.TestHost;
import com.sysalix.voidscythe.item.AbilityCooldowns;
import com.sysalix.voidscythe.network.AbilityKeyPacket;

import net.minecraft.ChatFormatting;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.saberart.ninshuorigins.common.capability.Player_Capability;
import org.junit.jupiter.api.Test;

class LegendaryWeaponChakraHandlerTest {
    private static InteractionResult rightClick(ServerPlayer player) {
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        return player.gameMode.useItem(player, player.level(), stack, InteractionHand.MAIN_HAND);
    }

    private static void select(ServerPlayer player, int ability) {
        // Writes the index directly instead of going through selectNextAbility, so a test can pick
        // any index, even one with no ability.
        player.m_21120_(InteractionHand.MAIN_HAND).m_41784_().m_128405_("VoidScytheMode", ability);
    }

    private static boolean cooling(ServerPlayer player, String ability) {
        return AbilityCooldowns.isOnCooldown(player, player.m_21120_(InteractionHand.MAIN_HAND), ability);
    }

    @Test
    void rightClickUsesTheWeaponOnceAndChargesItsCost() {
        ServerPlayer player = holding(1000, "voidscythe:void_scythe");
        assertEquals(InteractionResult.SUCCESS, rightClick(player));
        assertEquals("Black Hole", player.lastMessage().getString());
        assertEquals(1000 - 90, chakra(player));
        // A single charge means a single sync of the chakra capability.
        assertEquals(1, player.getCapability(Player_Capability.PLAYER_VARIABLES).orElseThrow().syncs());
    }

    @Test
    void abilityKeysChargeBeforeTheAbilityAndHigherKeysPassUnchecked() {
        ServerPlayer player = holding(1000, "voidscythe:void_scythe");
        AbilityKeyPacket.triggerHeldItem(player, 0);
        assertEquals("Black Hole", player.lastMessage().getString());
        assertEquals(1000 - 90, chakra(player));

        // Key 2 only moves the selection to ability 1, so chakra must stay at 910.
        AbilityKeyPacket.triggerHeldItem(player, 2);
        assertEquals(1000 - 90, chakra(player));
        AbilityKeyPacket.triggerHeldItem(player, 1);
        assertEquals("Void Cleave (secondary)", player.lastMessage().getString());
        assertEquals(1000 - 90 - 65, chakra(player));
    }

    @Test
    void theCostFollowsTheAbilityName() {
        ServerPlayer player = holding(1000, "voidscythe:void_scythe");
        // Each ability has its own cooldown entry, so switching abilities needs no time to pass.
        // Enuma Elish costs 300, Bankai 180, and Void Cleave 65 on a shift right-click, taking
        // 1000 down to 455.
        select(player, 2);
        rightClick(player);
        assertEquals(1000 - 300, chakra(player));
        select(player, 3);
        rightClick(player);
        assertEquals(1000 - 300 - 180, chakra(player));
        select(player, 1);
        player.setShiftKeyDown(true);
        rightClick(player);
        assertEquals(1000 - 300 - 180 - 65, chakra(player));
    }

    @Test
    void shortOfChakraTheUseFailsAndNothingFires() {
        ServerPlayer player = holding(50, "voidscythe:void_scythe");
        assertEquals(InteractionResult.FAIL, rightClick(player));
        assertEquals("Not enough chakra: 90 required", player.lastMessage().getString());
        assertEquals(ChatFormatting.RED, player.lastMessage().getColor());
        // The key path is blocked by the same check: no cooldown starts and the 50 chakra is kept.
        AbilityKeyPacket.triggerHeldItem(player, 0);
        assertFalse(cooling(player, "Black Hole"));
        assertEquals(50, chakra(player));
    }

    @Test
    void anAbilityCoolingDownLeavesTheEventToTheItemAndCostsNothing() {
        ServerPlayer player = holding(1000, "voidscythe:void_scythe");
        rightClick(player);
        // The first use started Black Hole's cooldown at this same game time, so the item refuses
        // and the handler charges nothing; chakra stays at 910.
        assertEquals(InteractionResult.FAIL, rightClick(player));
        AbilityKeyPacket.triggerHeldItem(player, 0);
        assertEquals(1000 - 90, chakra(player));
    }

    @Test
    void aClientLevelAnotherNamespaceAndAFailedUseAreLeftAlone() {
        // A Level made with true counts as a client level here, where the hook returns null and
        // does nothing.
        Player client = new Player(new Level(true));
        client.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("voidscythe:void_scythe"))));
        assertNull(ForgeHooks.onItemRightClick(client, InteractionHand.MAIN_HAND));

        ServerPlayer other = holding(1000, "othermod:staff");
        assertNull(ForgeHooks.onItemRightClick(other, InteractionHand.MAIN_HAND));
        assertEquals(1000, chakra(other));

        ServerPlayer player = holding(1000, "voidscythe:void_scythe");
        // Index 9 has no ability name, so there is nothing to charge for.
        select(player, 9);
        assertNull(ForgeHooks.onItemRightClick(player, InteractionHand.MAIN_HAND));
        assertEquals(1000, chakra(player));
    }

    @Test
    void aUseThatRightClicksAgainIsChargedOnceAndTheGuardIsAlwaysCleared() {
        ServerPlayer player = holding(1000, "voidscythe:echo_blade");
        // echo_blade's use calls the right-click hook again while it runs, yet only one charge of
        // 90 is taken.
        assertEquals(InteractionResult.SUCCESS, rightClick(player));
        assertEquals(1000 - 90, chakra(player));

        ServerPlayer thrower = holding(1000, "voidscythe:modulo_yuji");
        assertThrows(IllegalStateException.class, () -> rightClick(thrower));
        // The guard flag must be gone from persistent data even after the throw, and the failed
        // use costs no chakra.
        assertFalse(thrower.getPersistentData().m_128441_("ninshugil_using_legendary_weapon"));
        assertEquals(1000, chakra(thrower));
    }
}
