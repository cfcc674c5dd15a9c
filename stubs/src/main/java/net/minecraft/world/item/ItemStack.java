package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

/** Stand-in for Minecraft's ItemStack: an item and its tag; the damage is kept in the tag, as in Minecraft. */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private CompoundTag tag;

    public ItemStack(Item item) { this.item = item; }

    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == null; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
}
