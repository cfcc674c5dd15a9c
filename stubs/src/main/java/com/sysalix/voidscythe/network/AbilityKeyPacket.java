package com.sysalix.voidscythe.network;

import com.sysalix.voidscythe.item.LegendaryAbilityItem;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.MixinApplier;

/**
 * Stand-in for the voidscythe mod's ability-key packet, on the server: key 0 fires the held
 * weapon's primary use, key 1 its secondary, higher keys select its next ability.
 */
public final class AbilityKeyPacket {
    private AbilityKeyPacket() {}

    public static void triggerHeldItem(ServerPlayer player, int abilityIndex) {
        if (MixinApplier.head(AbilityKeyPacket.class.getName(), "triggerHeldItem", player, abilityIndex)) return;
        InteractionHand hand = InteractionHand.MAIN_HAND;
        ItemStack stack = player.m_21120_(hand);
        if (!(stack.m_41720_() instanceof LegendaryAbilityItem weapon)) return;
        if (abilityIndex == 0) weapon.usePrimary(player, hand, stack);
        else if (abilityIndex == 1) weapon.useSecondary(player, hand, stack);
        else weapon.selectNextAbility(stack);
    }
}
