package net.minecraftforge.common;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** Stand-in for Forge's ForgeHooks: the right-click event of an item use. */
public final class ForgeHooks {
    private ForgeHooks() {}

    /** Returns the cancellation result when a listener cancelled the use, else null. */
    public static InteractionResult onItemRightClick(Player player, InteractionHand hand) {
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
        return MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : null;
    }
}
