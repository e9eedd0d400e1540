// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.Screen (only what the weapon mod uses).
package net.minecraft.client.gui.screens;

public abstract class Screen {
	/** Stand-in: whether shift counts as held. */
	public static boolean shiftDown;

	/**
	 * Reads this flag; Minecraft reads the keyboard.
	 */
	public static boolean m_96638_() {
		return shiftDown;
	}
}
