package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

/** Stand-in for Minecraft's DamageSources: the player-attack source. */
public class DamageSources {
    public DamageSource m_269075_(Player player) { return new DamageSource(player); }
}
