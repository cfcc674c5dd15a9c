package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

/** Stand-in for Minecraft's ServerPlayer: a player on a server level, with its game mode. */
public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();

    public ServerPlayer(ServerLevel level) { super(level); }
}
