/*
 * Charges Ninshu chakra for abilities of Voidscythe legendary weapons. On a server right-click
 * with a voidscythe LegendaryAbilityItem, onRightClick checks the ability's cooldown and the
 * player's chakra. It then runs the weapon's secondary or primary use itself, depending on the
 * player flag m_6144_, and takes chakra only if that use reports success. beforeAbilityKey does
 * the same gating for ability keys but charges before the ability runs, and its return value tells
 * the caller whether to proceed. Both paths share the name-based cost table and the capability
 * helpers that read and consume chakra.
 */
package com.sysalix.ninshugil.compat;

import com.sysalix.ninshugil.NinshuGilAddon;
import com.sysalix.voidscythe.item.AbilityCooldowns;
import com.sysalix.voidscythe.item.LegendaryAbilityItem;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.saberart.ninshuorigins.common.capability.Player_Capability;
import net.saberart.ninshuorigins.common.utils.ChakraUtils;

/**
 * Charges Ninshu chakra for Voidscythe legendary weapon abilities, both on right-click and on the
 * ability keys. The right-click use is run directly and the vanilla event is cancelled once it succeeds.
 */
@Mod.EventBusSubscriber(modid = NinshuGilAddon.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class LegendaryWeaponChakraHandler {
    /**
     * Persistent-data flag that is set while onRightClick runs the weapon use itself. If that use
     * posts another RightClickItem, the check at the top returns early, so chakra is not charged
     * twice and the handler does not recurse.
     */
    private static final String GUARD = "ninshugil_using_legendary_weapon";

    /**
     * Runs at HIGHEST priority so it can cancel the event before lower-priority listeners see it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        if (event.getLevel().m_5776_()
                || !(event.getEntity() instanceof ServerPlayer player)
                || player.getPersistentData().m_128471_(GUARD)) return;
        ItemStack stack = event.getItemStack();
        if (!(stack.m_41720_() instanceof LegendaryAbilityItem weapon)) return;
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // Only items registered under the voidscythe namespace are charged; other
        // LegendaryAbilityItem implementations pass through untouched.
        if (id == null || !id.m_135827_().equals("voidscythe")) return;

        // A negative selected index is clamped to 0 before the ability name is looked up.
        int selected = Math.max(0, weapon.getSelectedAbilityIndex(stack));
        String ability = weapon.getAbilityName(stack, selected);
        // While on cooldown, the event is left uncancelled and no chakra is taken. A null or blank
        // name skips the cooldown check and falls through to the default cost.
        if (ability != null && !ability.isBlank() && AbilityCooldowns.isOnCooldown(player, stack, ability)) return;
        int cost = chakraCost(ability, player.m_6144_());
        // Not enough chakra cancels the event with FAIL, so the weapon is not used at all.
        if (currentChakra(player) < cost) {
            player.m_5661_(Component.m_237113_("Not enough chakra: " + cost + " required").m_130940_(ChatFormatting.RED), true);
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.FAIL);
            return;
        }
        // The guard is cleared in finally, so an exception thrown by the weapon cannot leave the
        // flag set and make this handler skip the player from then on.
        player.getPersistentData().m_128379_(GUARD, true);
        boolean used;
        try {
            used = player.m_6144_()
                    ? weapon.useSecondary(player, event.getHand(), stack)
                    : weapon.usePrimary(player, event.getHand(), stack);
        } finally {
            player.getPersistentData().m_128473_(GUARD);
        }
        // If the use reports failure, the event continues normally and no chakra is spent.
        if (!used) return;
        consumeAndSync(player, cost);
        event.setCanceled(true); // vanilla item use is bypassed
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    /**
     * Returns true to let the ability key proceed. Keys above 1 are never charged. Key 1 is priced
     * as secondary (65 base) and lower keys as primary (90 base). Chakra is taken before the
     * ability runs rather than after it succeeds.
     */
    public static boolean beforeAbilityKey(ServerPlayer player, int keyNumber) {
        if (keyNumber > 1) return true;
        ItemStack stack = findAbilityStack(player);
        // With no legendary item in either hand there is nothing to charge, so the key is allowed.
        if (stack.m_41619_() || !(stack.m_41720_() instanceof LegendaryAbilityItem weapon)) return true;
        String ability = weapon.getAbilityName(stack, Math.max(0, weapon.getSelectedAbilityIndex(stack)));
        if (ability != null && !ability.isBlank() && AbilityCooldowns.isOnCooldown(player, stack, ability)) return false;
        int cost = chakraCost(ability, keyNumber == 1);
        if (currentChakra(player) < cost) {
            player.m_5661_(Component.m_237113_("Not enough chakra: " + cost + " required").m_130940_(ChatFormatting.RED), true);
            return false;
        }
        consumeAndSync(player, cost);
        return true;
    }

    /**
     * Checks the hands in InteractionHand order, main hand first. Returns the empty stack when
     * neither hand holds a legendary item.
     */
    private static ItemStack findAbilityStack(ServerPlayer player) {
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.m_21120_(hand);
            if (stack.m_41720_() instanceof LegendaryAbilityItem) return stack;
        }
        return ItemStack.f_41583_;
    }

    /**
     * Reads the Chakra variable from the Ninshu capability. A missing capability or a non-numeric
     * value counts as 0, which fails any positive cost.
     */
    private static int currentChakra(ServerPlayer player) {
        return player.getCapability(Player_Capability.PLAYER_VARIABLES).map(data -> {
            Object value = data.getData("Chakra", Integer.class.getName());
            return value instanceof Number number ? number.intValue() : 0;
        }).orElse(0);
    }

    /**
     * The capability is synced to the client only when ChakraUtils.consume reports success.
     */
    private static void consumeAndSync(ServerPlayer player, int cost) {
        if (ChakraUtils.consume(player, cost)) {
            player.getCapability(Player_Capability.PLAYER_VARIABLES).ifPresent(data -> data.sync(player));
        }
    }

    /**
     * Cost is chosen by case-insensitive substring match on the ability name, in tiers. For
     * example, "Enuma Elish" costs 300, "Gran Rey Cero" costs 180, and anything else costs 90 as
     * primary or 65 as secondary. A name matching both tiers gets 300, because that check runs
     * first.
     */
    private static int chakraCost(String ability, boolean secondary) {
        String name = ability == null ? "" : ability.toLowerCase(Locale.ROOT);
        if (name.contains("ultimate") || name.contains("final") || name.contains("atomic")
                || name.contains("cataclysm") || name.contains("enuma") || name.contains("domain")) return 300;
        if (name.contains("maximum") || name.contains("gran rey") || name.contains("barrage")
                || name.contains("collapse") || name.contains("bankai")) return 180;
        return secondary ? 65 : 90;
    }

    private LegendaryWeaponChakraHandler() {}
}
