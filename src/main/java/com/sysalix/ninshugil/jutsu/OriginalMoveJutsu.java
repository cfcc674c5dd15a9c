/*
 * Runs one chosen move of a LegendaryAbilityItem as a jutsu. It builds a copy of the source item
 * with its stored tag and forces the mode tag to moveIndex. The copy goes temporarily into the
 * main hand, usePrimary is called on it, and the held stack is then restored. It saves the tag
 * under the same ninshugil_source_ key as OriginalItemUseJutsu, so both classes share stored state
 * for a given item. Cooldown is checked through AbilityCooldowns, keyed by the move name.
 */
package com.sysalix.ninshugil.jutsu;

import com.sysalix.voidscythe.item.AbilityCooldowns;
import com.sysalix.voidscythe.item.LegendaryAbilityItem;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/** Casts one move of a legendary ability item as a jutsu by selecting it in the item's mode tag. */
public final class OriginalMoveJutsu extends LegendaryJutsu {
    private final ResourceLocation sourceItemId;
    /**
     * Name of the integer tag that moveIndex is written into before the cooldown check and the
     * cast.
     */
    private final String sourceModeTag;
    private final String moveName;
    private final int moveIndex;

    public OriginalMoveJutsu(String sourceItemId, String sourceModeTag, String moveName, int moveIndex,
                             String icon, int chakraCost) {
        super(moveName, icon, chakraCost, 0);
        this.sourceItemId = new ResourceLocation(sourceItemId);
        this.sourceModeTag = sourceModeTag;
        this.moveName = moveName;
        this.moveIndex = moveIndex;
    }

    public String moveName() { return moveName; }

    private ItemStack sourceStack(ServerPlayer player) {
        Item source = ForgeRegistries.ITEMS.getValue(sourceItemId);
        if (source == null) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(source);
        String key = "ninshugil_source_" + sourceItemId.m_135815_();
        if (player.getPersistentData().m_128441_(key)) stack.m_41751_(player.getPersistentData().m_128469_(key).m_6426_());
        // The mode is forced here too, so the cooldown check in onCooldown sees this move and not
        // whichever mode was last saved.
        stack.m_41784_().m_128405_(sourceModeTag, moveIndex);
        return stack;
    }

    @Override public boolean onCooldown(LivingEntity entity, Level world) {
        if (!(entity instanceof ServerPlayer player)) return false;
        ItemStack stack = sourceStack(player);
        // The cooldown is keyed by moveName, so two jutsu with the same move name on one item
        // share a cooldown.
        return !stack.m_41619_() && AbilityCooldowns.isOnCooldown(player, stack, moveName);
    }

    @Override protected void cast(ServerLevel level, Player user, float power) {
        if (!(user instanceof ServerPlayer player)) return;
        ItemStack source = sourceStack(player);
        // Does nothing unless the item resolves to a LegendaryAbilityItem, since only that type
        // provides usePrimary.
        if (source.m_41619_() || !(source.m_41720_() instanceof LegendaryAbilityItem ability)) return;
        InteractionHand hand = InteractionHand.MAIN_HAND;
        ItemStack release = player.m_21120_(hand);
        player.m_21008_(hand, source);
        try {
            // The mode is written again just before usePrimary, so the move is selected on the
            // exact stack being used.
            source.m_41784_().m_128405_(sourceModeTag, moveIndex);
            ability.usePrimary(player, hand, source);
            // The saved tag includes the forced mode, so after each cast the stored mode equals
            // this jutsu's moveIndex.
            player.getPersistentData().m_128365_("ninshugil_source_" + sourceItemId.m_135815_(), source.m_41784_().m_6426_());
        } finally {
            // The player's original main-hand stack is put back even if usePrimary throws.
            player.m_21008_(hand, release);
            player.m_150109_().m_6596_();
        }
    }
}
