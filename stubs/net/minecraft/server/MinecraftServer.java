// Stand-in for Minecraft 1.20.1's net.minecraft.server.MinecraftServer (only what the weapon mod uses): one level, no networking.
package net.minecraft.server;

import java.util.function.BooleanSupplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final ServerLevel overworld;
	private final ServerConnectionListener connection = new ServerConnectionListener();
	private final PlayerList playerList = new PlayerList();

	public MinecraftServer() {
		this.overworld = new ServerLevel(this);
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public ServerConnectionListener m_129919_() {
		return connection;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public void m_5705_(BooleanSupplier hasTimeLeft) {
		overworld.m_8793_(hasTimeLeft);
		// Only END is posted; Forge also posts a START server tick event before the levels tick.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
