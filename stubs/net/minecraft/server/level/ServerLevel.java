// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerLevel (only what the weapon mod uses).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/** One level tick: ticks every entity in the level. */
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		for (Entity e : new ArrayList<>(entities))
			e.m_8119_();
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(particle);
		Minecraft minecraft = Minecraft.m_91087_();
		// Vanilla sends packets to nearby players and returns how many; this spawns max(1, count)
		// particles locally, without offsets or speed, and returns 1.
		if (minecraft != null)
			for (int i = 0; i < Math.max(1, count); i++)
				minecraft.f_91061_.m_107370_(particle, x, y, z, 0, 0, 0);
		return 1;
	}
}
