// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ItemDisplayContext (only what the weapon mod uses).
package net.minecraft.world.item;

public enum ItemDisplayContext {
	FIRST_PERSON_RIGHT_HAND, GUI;

	public boolean m_269069_() {
		return this == FIRST_PERSON_RIGHT_HAND;
	}
}
