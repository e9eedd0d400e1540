// Stand-in for playerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess: per-player layers from the registered factories.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationAccess {
	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		// Layers are built on the first lookup here, whereas playerAnimator builds them when the
		// player is constructed.
		if (player.animationData == null) {
			player.animationData = new PlayerAssociatedAnimationData();
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.prepareAnimations(player, player.animationData);
		}
		return player.animationData;
	}

	public static class PlayerAssociatedAnimationData {
		private final Map<ResourceLocation, IAnimation> data = new HashMap<>();

		public IAnimation get(ResourceLocation id) {
			return data.get(id);
		}

		public IAnimation set(ResourceLocation id, IAnimation animation) {
			return data.put(id, animation);
		}
	}
}
