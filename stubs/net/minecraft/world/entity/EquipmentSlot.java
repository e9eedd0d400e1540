// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.EquipmentSlot (only what the weapon mod uses).
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND
}
