// Stand-in for Minecraft 1.20.1's net.minecraft.core.Holder (only what the weapon mod uses: the type).
package net.minecraft.core;

public interface Holder<T> {
	class Reference<T> implements Holder<T> {
	}
}
