// Stand-in for Minecraft 1.20.1's net.minecraft.client.Minecraft: the client singleton (level, local player, particles, renderers).
package net.minecraft.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;

public class Minecraft {
	private static Minecraft instance;

	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public final ParticleEngine f_91061_;
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

	public Minecraft() {
		instance = this;
		// A client level exists from construction here, whereas in Minecraft the level stays null
		// until a world is joined.
		f_91073_ = new ClientLevel();
		f_91061_ = new ParticleEngine(f_91073_);
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	/** Stand-in: the client is gone. */
	public static void stop() {
		// After this, m_91087_ returns null until a new client is built.
		instance = null;
	}

	/** Stand-in for the resource manager: assets/<namespace>/<path> from the classpath as JSON, null when absent. */
	public static JsonObject readAsset(ResourceLocation location) {
		String name = "assets/" + location.m_135827_() + "/" + location.m_135815_();
		try (InputStream in = Minecraft.class.getClassLoader().getResourceAsStream(name)) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
