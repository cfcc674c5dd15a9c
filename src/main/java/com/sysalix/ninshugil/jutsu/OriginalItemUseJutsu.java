/*
 * Turns a registered item's own use into a jutsu. It puts a fresh copy of the item in the player's
 * main hand, calls the item's use, and then restores the stack the player was holding. The copy's
 * tag is loaded from persistent data and saved back after use, under a key built from the item
 * path, so item state carries between casts. Cooldown is checked through the Voidscythe
 * AbilityCooldowns lookup on that copy, because the base timer is given zero seconds.
 */
package com.sysalix.ninshugil.jutsu;

import com.sysalix.voidscythe.item.AbilityCooldowns;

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

/** Uses a source item as a jutsu; the item's tag is kept in the player's persistent data between casts. */
public final class OriginalItemUseJutsu extends LegendaryJutsu {
    /**
     * Looked up in the registry on every call; an id that gives no usable item leaves the stack
     * empty, and both overrides then do nothing.
     */
    private final ResourceLocation sourceItemId;
    private final String cooldownKey;
    private final String moveName;

    public OriginalItemUseJutsu(String sourceItemId, String cooldownKey, String moveName, String icon, int chakraCost) {
        super(moveName, icon, chakraCost, 0);
        this.sourceItemId = new ResourceLocation(sourceItemId);
        this.cooldownKey = cooldownKey;
        this.moveName = moveName;
    }

    public String moveName() { return moveName; }

    private ItemStack sourceStack(ServerPlayer player) {
        Item item = ForgeRegistries.ITEMS.getValue(sourceItemId);
        if (item == null) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(item);
        // Keyed by path only, so items with the same path in different namespaces share stored
        // state. OriginalMoveJutsu uses the same key format.
        String key = "ninshugil_source_" + sourceItemId.m_135815_();
        // A copy of the stored tag is applied, so changes to the stack do not reach persistent
        // data until cast saves them.
        if (player.getPersistentData().m_128441_(key)) stack.m_41751_(player.getPersistentData().m_128469_(key).m_6426_());
        stack.m_41721_(0); // always use an undamaged copy
        return stack;
    }

    /**
     * Uses the Voidscythe cooldown under cooldownKey; an item that cannot be resolved is never on
     * cooldown.
     */
    @Override public boolean onCooldown(LivingEntity entity, Level world) {
        if (!(entity instanceof ServerPlayer player)) return false;
        ItemStack stack = sourceStack(player);
        return !stack.m_41619_() && AbilityCooldowns.isOnCooldown(player, stack, cooldownKey);
    }

    @Override protected void cast(ServerLevel level, Player user, float power) {
        if (!(user instanceof ServerPlayer player)) return;
        ItemStack source = sourceStack(player);
        if (source.m_41619_()) return;
        InteractionHand hand = InteractionHand.MAIN_HAND;
        // The real held stack is kept so the finally block can put it back even if the use throws.
        ItemStack release = player.m_21120_(hand);
        player.m_21008_(hand, source);
        try {
            // The item's use runs with the copy in the main hand; its result is ignored.
            source.m_41720_().m_7203_(level, player, hand);
            // The tag is saved back only when the use completes without throwing.
            player.getPersistentData().m_128365_("ninshugil_source_" + sourceItemId.m_135815_(), source.m_41784_().m_6426_());
        } finally {
            player.m_21008_(hand, release);
            // Marks the inventory changed after the hand is restored.
            player.m_150109_().m_6596_();
        }
    }
}
