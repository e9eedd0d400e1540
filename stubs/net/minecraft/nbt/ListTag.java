// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ListTag (only what the weapon mod uses).
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag t : this)
			copy.add(t.m_6426_());
		return copy;
	}

	public CompoundTag m_128728_(int i) {
		// Throws for a bad index or type; Minecraft returns an empty tag.
		return (CompoundTag) get(i);
	}
}
