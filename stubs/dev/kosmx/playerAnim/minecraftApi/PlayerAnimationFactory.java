// Stand-in for playerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory (the factory holder only).
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public interface PlayerAnimationFactory {
	FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

	final class FactoryHolder {
		private final Map<ResourceLocation, Function<AbstractClientPlayer, IAnimation>> factories = new LinkedHashMap<>();

		private FactoryHolder() {
		}

		public void registerFactory(ResourceLocation id, int priority, Function<AbstractClientPlayer, IAnimation> factory) {
			// The priority is ignored here, whereas playerAnimator uses it to place the layer in
			// the player's animation stack.
			factories.put(id, factory);
		}

		void prepareAnimations(AbstractClientPlayer player, PlayerAnimationAccess.PlayerAssociatedAnimationData data) {
			factories.forEach((id, factory) -> data.set(id, factory.apply(player)));
		}
	}
}
