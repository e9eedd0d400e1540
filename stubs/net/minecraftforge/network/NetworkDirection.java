// Stand-in for Forge 47's net.minecraftforge.network.NetworkDirection (play directions only).
package net.minecraftforge.network;

public enum NetworkDirection {
	PLAY_TO_SERVER, PLAY_TO_CLIENT
}
