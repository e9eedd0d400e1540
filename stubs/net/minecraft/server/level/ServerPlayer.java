// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer (only what the weapon mod uses).
package net.minecraft.server.level;

import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	/** Stand-in only: set when the player joins. */
	public Connection connection;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
	}
}
