// Stand-in for Minecraft 1.20.1's net.minecraft.core.Direction (only what the weapon mod uses: the type).
package net.minecraft.core;

/**
 * No constants here; Minecraft's has six.
 */
public enum Direction {
}
