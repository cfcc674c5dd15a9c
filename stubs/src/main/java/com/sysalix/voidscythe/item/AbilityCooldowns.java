package com.sysalix.voidscythe.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Stand-in for the voidscythe mod's ability cooldowns: the game time each ability is ready again, kept in the weapon stack's tag. */
public final class AbilityCooldowns {
    private static final String TAG = "AbilityCooldowns";

    private AbilityCooldowns() {}

    public static boolean isOnCooldown(Player player, ItemStack stack, String ability) {
        return stack.m_41784_().m_128469_(TAG).m_128454_(ability) > player.level().m_46467_();
    }

    public static void start(Player player, ItemStack stack, String ability, int ticks) {
        CompoundTag cooldowns = stack.m_41784_().m_128469_(TAG);
        cooldowns.m_128356_(ability, player.level().m_46467_() + ticks);
        stack.m_41784_().m_128365_(TAG, cooldowns);
    }
}
