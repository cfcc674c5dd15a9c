package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;

/** Stand-in for Minecraft's ServerPlayerGameMode: a player's item use, with Forge's right-click event first. */
public class ServerPlayerGameMode {
    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        InteractionResult cancelResult = ForgeHooks.onItemRightClick(player, hand);
        if (cancelResult != null) return cancelResult;
        // Skips Minecraft's spectator and cooldown checks and its held-stack replacement.
        return stack.m_41720_().m_7203_(level, player, hand);
    }
}
