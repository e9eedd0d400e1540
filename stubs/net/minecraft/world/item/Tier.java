// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Tier (only what the weapon mod uses).
package net.minecraft.world.item;

public interface Tier {
	float m_6631_();
}
