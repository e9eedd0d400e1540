// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Rarity (only what the weapon mod uses).
package net.minecraft.world.item;

public enum Rarity {
	COMMON, EPIC
}
