package net.minecraft.world.entity.player;

/** Stand-in for Minecraft's Inventory: counts its changes. */
public class Inventory {
    private int timesChanged;

    public void m_6596_() { timesChanged++; }
}
