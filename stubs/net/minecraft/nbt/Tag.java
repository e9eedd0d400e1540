// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.Tag (only what the weapon mod uses).
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
