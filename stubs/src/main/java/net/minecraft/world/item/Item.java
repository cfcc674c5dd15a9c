package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Item: its stack size and its use. */
public class Item {
    private final int maxStackSize;

    public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }

    public int getMaxStackSize() { return maxStackSize; }

    public ItemStack m_7968_() { return new ItemStack(this); }

    /** A plain item does nothing when used. */
    public InteractionResult m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
