/*
 * Handles use of the drawn iai katana pair, with IAIKATANAK in the m_21205_ slot and IAIKATANAS in
 * the m_21206_ slot. When the entity is sneaking, it sheathes: the main hand becomes a single
 * IAIKATANA, the off hand an f_50016_ stack, a sheathe sound plays and the old main-hand tag is
 * copied across. Otherwise, if m_20096_ is true, it performs a dash strike with velocity, sounds
 * and block particles. The strike also plays an animation locally and on connected clients, adds
 * short effects and schedules SLOW seven ticks later.
 */
package net.mcreator.weapon.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.weapon.WeaponMod;
import net.mcreator.weapon.init.WeaponModItems;
import net.mcreator.weapon.init.WeaponModMobEffects;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class IaikatanakuseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// This is captured before any hand swap, so it keeps pointing at the original main-hand
		// stack that the tag copy further down reads.
		ItemStack tool = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		double yaw = entity.m_146908_();
		if (entity.m_6144_()) {
			// sneaking: sheathe the blade, turning the drawn pair back into the sheathed katana
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WeaponModItems.IAIKATANAK.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WeaponModItems.IAIKATANAS.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(WeaponModItems.IAIKATANA.get()).m_41777_();
					_setstack.m_41764_(1);
					// The main hand is replaced first, so the later m_21205_ read in the tag copy
					// returns this new IAIKATANA and not the old stack.
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// On the server the sound is broadcast from the block position with a null player;
				// on the client it plays only locally through m_7785_. Either side therefore
				// produces audio.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:sheathe")), SoundSource.NEUTRAL, 0.8f, 0.8f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:sheathe")), SoundSource.NEUTRAL, 0.8f, 0.8f, false);
					}
				}
				{
					// carry the old stack's tag over to the new main-hand item
					CompoundTag compoundTag = tool.m_41783_();
					// If the old stack had no tag, nothing is copied. Otherwise a copy made by
					// m_6426_ is set on the current main-hand stack, which after the swap is the
					// new IAIKATANA.
					if (compoundTag != null)
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(compoundTag.m_6426_());
				}
			}
		} else {
			// This needs the same pairing as the sheathe branch plus m_20096_; if any check fails,
			// nothing happens at all.
			if (entity.m_20096_() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WeaponModItems.IAIKATANAK.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WeaponModItems.IAIKATANAS.get()) {
				if (entity instanceof LivingEntity _entity) {
					// SLOW is passed to m_21195_ here and re-applied by the delayed task at the
					// end, so the dash runs without it in between.
					_entity.m_21195_((WeaponModMobEffects.SLOW.get()));
				}
				// This registers the item of the passed itemstack with m_36335_ for 11 ticks; it
				// uses the parameter, not tool.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 11);
				// This is a flat dash at speed 1.7 along yaw plus 90 degrees. For yaw 90, cos 180°
				// is -1 and sin 180° is 0, so the velocity is (-1.7, 0, 0).
				entity.m_20256_(new Vec3(1.7 * Math.cos((yaw + 90) * (Math.PI / 180)), 0, 1.7 * Math.sin((yaw + 90) * (Math.PI / 180))));
				// Three sounds layer the strike, each split between server and client like the
				// sheathe sound; the last plays at pitch 2.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:noto")), SoundSource.NEUTRAL, 0.6f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:noto")), SoundSource.NEUTRAL, 0.6f, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.6f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.6f, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.glow_squid.squirt")), SoundSource.NEUTRAL, 0.6f, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.glow_squid.squirt")), SoundSource.NEUTRAL, 0.6f, 2, false);
					}
				}
				// Sends 70 block particles spread 0.7 on each axis at speed 0, textured by the
				// block state one block below the entity. Only a ServerLevel can send them.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_()))), x, y, z, 70, 0.7, 0.7, 0.7,
							0);
				// On the client, this plays iai_katana_move on the local player's
				// weapon:player_animation layer, and skips it if that layer is not registered for
				// the player.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("weapon", "player_animation"));
					if (animationLayer != null)
						animationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("weapon", "iai_katana_move"))));
				}
				// server side: tell every connected client to play the animation on this entity
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srcServerLevel) {
					List<Connection> connections = srcServerLevel.m_7654_().m_129919_().m_184193_();
					// The list is walked while holding its monitor, so code that also synchronizes
					// on it cannot change it mid-walk.
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connect = iterator.next();
							// Only connections where m_129537_ is false and m_129536_ is true get
							// the message, which carries the animation name, the entity id from
							// m_19879_ and true.
							if (!connect.m_129537_() && connect.m_129536_()) {
								WeaponMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.WeaponModAnimationMessage(Component.m_237113_(("iai_katana_move")), entity.m_19879_(), (true)), connect,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// GUARD lasts 6 ticks, one tick longer than the other effects added here.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.GUARD.get(), 6, 0, false, false));
				// f_19612_ is added at amplifier 20 and the next two effects at amplifier 200,
				// each for 5 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 5, 20, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 200, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 200, false, false));
				{
					// Seven ticks later, SLOW is applied for 2 ticks. The lambda checks the side
					// again when it runs, not at scheduling time.
					WeaponMod.queueServerWork(7, () -> {
						if (entity instanceof LivingEntity _entity && !entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.SLOW.get(), 2, 0, false, false));
					});
				}
			}
		}
	}
}
