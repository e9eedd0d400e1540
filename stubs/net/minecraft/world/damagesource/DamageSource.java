// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSource (only what the weapon mod uses).
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Entity entity;

	public DamageSource(Holder<DamageType> type, Entity entity) {
		// The type is dropped here; vanilla keeps it.
		this.entity = entity;
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null);
	}

	public Entity m_7639_() {
		return entity;
	}
}
