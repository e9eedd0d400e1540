// Stand-in for Minecraft 1.20.1's net.minecraft.core.RegistryAccess (only what the weapon mod uses): the damage type registry,
// from the vanilla types the mod names and every data/<ns>/damage_type/<id>.json on the classpath.
package net.minecraft.core;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ClasspathResources;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public class RegistryAccess {
	private static RegistryAccess instance;
	private final Registry<DamageType> damageTypes = new Registry<>(Registries.f_268580_);

	/** Stand-in only: the one registry access shared by every level. */
	public static synchronized RegistryAccess get() {
		if (instance == null)
			instance = new RegistryAccess();
		return instance;
	}

	private RegistryAccess() {
		damageTypes.register(DamageTypes.f_268433_, new DamageType("generic", 0.0f));
		damageTypes.register(DamageTypes.f_268464_, new DamageType("player", 0.1f));
		damageTypes.register(DamageTypes.f_268566_, new DamageType("mob", 0.1f));
		for (Map.Entry<String, URL> e : ClasspathResources.list("data").entrySet()) {
			String[] parts = e.getKey().split("/", 3);
			if (parts.length < 3 || !parts[1].equals("damage_type") || !parts[2].endsWith(".json"))
				continue;
			try (Reader reader = new InputStreamReader(e.getValue().openStream(), StandardCharsets.UTF_8)) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				String path = parts[2].substring(0, parts[2].length() - 5);
				damageTypes.register(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(parts[0], path)),
						new DamageType(json.get("message_id").getAsString(), json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0.0f));
			} catch (Exception ex) {
				throw new IllegalStateException("Bad damage type " + e.getKey(), ex);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		if ((Object) key == Registries.f_268580_)
			return (Registry<E>) damageTypes;
		throw new IllegalStateException("Missing registry: " + key);
	}
}
