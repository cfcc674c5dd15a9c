package com.sysalix.voidscythe.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Stand-in for the voidscythe mod's legendary weapon: named abilities, the selected one an int in
 * the mode tag named when the item is made. A use fires the selected ability (the player is shown
 * its name) and starts its cooldown, unless it is cooling down.
 */
public class LegendaryAbilityItem extends Item {
    private final String modeTag;
    private final int cooldownTicks;
    private final List<String> abilities;

    public LegendaryAbilityItem(String modeTag, int cooldownTicks, String... abilities) {
        super(new Item.Properties().m_41487_(1));
        this.modeTag = modeTag;
        this.cooldownTicks = cooldownTicks;
        this.abilities = List.of(abilities);
    }

    public int getSelectedAbilityIndex(ItemStack stack) { return stack.m_41784_().m_128451_(modeTag); }

    /** The ability at index, or null when there is none. */
    public String getAbilityName(ItemStack stack, int index) {
        return index >= 0 && index < abilities.size() ? abilities.get(index) : null;
    }

    public void selectNextAbility(ItemStack stack) {
        stack.m_41784_().m_128405_(modeTag, (getSelectedAbilityIndex(stack) + 1) % abilities.size());
    }

    public boolean usePrimary(Player player, InteractionHand hand, ItemStack stack) { return fire(player, stack, ""); }

    public boolean useSecondary(Player player, InteractionHand hand, ItemStack stack) { return fire(player, stack, " (secondary)"); }

    @Override
    public InteractionResult m_7203_(Level level, Player player, InteractionHand hand) {
        return usePrimary(player, hand, player.m_21120_(hand)) ? InteractionResult.SUCCESS : InteractionResult.FAIL;
    }

    private boolean fire(Player player, ItemStack stack, String form) {
        String ability = getAbilityName(stack, getSelectedAbilityIndex(stack));
        if (ability == null || AbilityCooldowns.isOnCooldown(player, stack, ability)) return false;
        player.m_5661_(Component.m_237113_(ability + form), true);
        AbilityCooldowns.start(player, stack, ability, cooldownTicks);
        return true;
    }
}
