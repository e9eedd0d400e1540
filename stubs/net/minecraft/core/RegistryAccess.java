// Stand-in for Minecraft 1.20.1's net.minecraft.core.RegistryAccess (only what the weapon mod uses): the damage type registry,
// from the vanilla types the mod names and every data/<ns>/damage_type/<id>.json on the classpath.
package net.minecraft.core;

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
		// Only three vanilla types are present; Minecraft registers all of its own.
		damageTypes.register(DamageTypes.f_268433_);
		damageTypes.register(DamageTypes.f_268464_);
		damageTypes.register(DamageTypes.f_268566_);
		for (String file : ClasspathResources.list("data").keySet()) {
			String[] parts = file.split("/", 3);
			if (parts.length == 3 && parts[1].equals("damage_type") && parts[2].endsWith(".json"))
				damageTypes.register(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5))));
		}
	}

	/** Stand-in: the damage types are the one registry there is. */
	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return (Registry<E>) damageTypes;
	}
}
