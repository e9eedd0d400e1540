// Stand-in for Forge 47's net.minecraftforge.registries.RegistryManager.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class RegistryManager {
	public static final RegistryManager ACTIVE = new RegistryManager();
	private final List<ForgeRegistry<?>> registries = new ArrayList<>();
	private final Map<ResourceKey<?>, ForgeRegistry<?>> byKey = new HashMap<>();

	void add(ForgeRegistry<?> registry) {
		registries.add(registry);
	}

	/** Registries reached by key only (such as creative mode tabs) are made on first use. */
	@SuppressWarnings("unchecked")
	public <V> ForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
		return (ForgeRegistry<V>) byKey.computeIfAbsent(key, k -> new ForgeRegistry<>(null));
	}

	/** Stand-in only: every registry, in the order they are filled. */
	public List<ForgeRegistry<?>> registries() {
		return registries;
	}
}
