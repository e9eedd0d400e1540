// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.DimensionDataStorage (only what the weapon mod uses):
// saved data goes to CompoundTags kept in memory, the stand-in disk.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> disk = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		SavedData data = cache.get(name);
		if (data == null) {
			CompoundTag saved = disk.get(name);
			data = saved != null ? load.apply(saved.m_128469_("data").m_6426_()) : create.get();
			cache.put(name, data);
		}
		return (T) data;
	}

	public void m_78151_() {
		cache.forEach((name, data) -> {
			if (data.m_77764_()) {
				CompoundTag file = new CompoundTag();
				file.m_128365_("data", data.m_7176_(new CompoundTag()));
				disk.put(name, file);
				data.m_77760_(false);
			}
		});
	}

	/** Stand-in only: forgets the loaded objects, so the next m_164861_ loads from the saved tags. */
	public void reload() {
		cache.clear();
	}
}
