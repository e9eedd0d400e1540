/*
 * Lets the server start a keyframe animation on a player's client-side copy. On client setup each
 * player gets a ModifierLayer under weapon:player_animation. WeaponModAnimationMessage carries an
 * animation name, a target entity id and an override flag. Its handler finds that player in the
 * client level and plays the named animation on the layer.
 */
package net.mcreator.weapon.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import net.mcreator.weapon.WeaponMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SetupAnimationsProcedure {
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("weapon", "player_animation"), 42, player -> new ModifierLayer<>());
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class WeaponModAnimationMessage {
		private final Component animation;
		private final int target;
		private final boolean override;

		public WeaponModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		public WeaponModAnimationMessage(FriendlyByteBuf buffer) {
			// Fields are read in the same order buffer writes them: component, then int id, then
			// boolean.
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(WeaponModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(WeaponModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// An id that is absent from the client level or belongs to a non-player entity is
				// skipped without error.
				if (Minecraft.m_91087_().f_91073_.m_6815_(message.target) instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> layer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("weapon", "player_animation"));
					// Without override, a new animation starts only when the layer is idle, so a
					// running one is not cut off.
					if (message.override || !layer.isActive())
						layer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("weapon", message.animation.getString()))));
				}
			});
			context.setPacketHandled(true);
		}

		/**
		 * This is registered from a MOD-bus subscriber that is not limited to the client, so the
		 * server can encode and send the message too.
		 */
		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			WeaponMod.addNetworkMessage(WeaponModAnimationMessage.class, WeaponModAnimationMessage::buffer, WeaponModAnimationMessage::new,
					WeaponModAnimationMessage::handler);
		}
	}
}
