// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.AbstractClientPlayer (only what the weapon mod uses).
package net.minecraft.client.player;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	/** Stand-in for playerAnimator's mixin field: this player's animation layers, built on first access. */
	public PlayerAnimationAccess.PlayerAssociatedAnimationData animationData;

	protected AbstractClientPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/**
	 * Always the wide Steve skin, unlike Minecraft's per-player skin.
	 */
	public ResourceLocation m_108560_() {
		return new ResourceLocation("textures/entity/player/wide/steve.png");
	}
}
