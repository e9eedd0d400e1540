// Stand-in for Minecraft 1.20.1's net.minecraft.network.Connection (only what the weapon mod uses): one joined player's link.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
	/** Stand-in only: the player at the other end. */
	public final ServerPlayer player;

	public Connection(ServerPlayer player) {
		this.player = player;
	}

	/**
	 * Both checks are fixed here; Minecraft asks the live channel.
	 */
	public boolean m_129537_() {
		return false;
	}

	public boolean m_129536_() {
		return true;
	}
}
