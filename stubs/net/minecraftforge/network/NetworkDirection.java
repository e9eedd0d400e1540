// Stand-in for Forge 47's net.minecraftforge.network.NetworkDirection (only the direction the weapon mod sends in).
package net.minecraftforge.network;

public enum NetworkDirection {
	PLAY_TO_CLIENT
}
