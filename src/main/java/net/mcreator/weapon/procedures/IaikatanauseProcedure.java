/*
 * Runs the iai katana draw-strike, but only while the holder is on the ground with an empty off
 * hand. It stores the held stack in the player capability, starts the iaido animation locally and
 * on remote clients, applies short effects and a sound, and then queues delayed work through
 * WeaponMod.queueServerWork. One task with delay 7 finds living entities around the aimed point
 * and schedules four slashes on each, with particles, sound and damage scaled by an enchantment
 * level. A second task with delay 7 either swaps the hands into the drawn blade and sheath, copies
 * the stored tag and raises the capability field idou to 1, or resets the animation if the hands
 * changed. A last task with delay 15 sets idou back to 0, and the used item gets a 200 cooldown at
 * once.
 */
package net.mcreator.weapon.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.weapon.WeaponMod;
import net.mcreator.weapon.init.WeaponModItems;
import net.mcreator.weapon.init.WeaponModMobEffects;
import net.mcreator.weapon.init.WeaponModParticleTypes;
import net.mcreator.weapon.network.WeaponModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and keeps no state of its own; what the delayed tasks share
 * lives in the player capability or in the locals their lambdas capture.
 */
public class IaikatanauseProcedure {
	/**
	 * x, y and z are the origin for the sounds and the block particles, while hit detection and
	 * most particles read the entity's position when each task runs; itemstack supplies the
	 * enchantment level and the item that gets the long cooldown.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Without an entity there is no capability, hand or position to work from, so the call
		// does nothing.
		if (entity == null)
			return;
		// remember the sheathed katana so its NBT can be copied onto the drawn one later
		ItemStack handItem = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
		// The capability keeps a reference to the held stack, not a copy, and the swap task later
		// reads its tag back from here, so this store must come before that task is queued; if the
		// capability is absent, ifPresent skips it.
		entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.nnbt = handItem;
			capability.syncPlayerVariables(entity);
		});
		// The whole ability runs only on the ground and with the off hand holding air, that is an
		// empty off hand; otherwise nothing happens, not even the cooldown at the end.
		if (entity.m_20096_() && (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_)
				.m_41720_() == Blocks.f_50016_.m_5456_()) {
			// On the client the iaido animation plays directly on the local player through the
			// layer registered as weapon:player_animation; if that layer lookup returns null, no
			// animation plays.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("weapon", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("weapon", "iai_katana_iaido"))));
					}
				}
			}
			// On the server the same animation name goes to clients as a message that carries the
			// entity id, so other players see the pose too.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				// Holding the list's monitor during the loop keeps other code that locks the same
				// list from changing it while it is walked.
				synchronized (connections) {
					for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
						Connection connection = iterator.next();
						// In-memory and disconnected connections are skipped; the in-memory one
						// belongs to the local game's own client, which already plays the
						// animation through the client branch above.
						if (!connection.m_129537_() && connection.m_129536_())
							WeaponMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.WeaponModAnimationMessage(Component.m_237113_("iai_katana_iaido"),
											entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// These effects are applied only on the server: one at amplifier 200 for 16 ticks,
			// then one type twice with 19 ticks at amplifier 1 and 6 ticks at amplifier 4; the
			// effect system decides how the second of those merges with the first.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 16, 200, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 19, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 6, 4, false, false));
			// On the server, playSound with a null player sends the sound to everyone nearby,
			// including the user; on the client, the local sound is heard by that client only.
			// Both use volume 0.7 and pitch 0.9 at x, y, z.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:noto")), SoundSource.NEUTRAL, 0.7f, 0.9f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:noto")),
							SoundSource.NEUTRAL, 0.7f, 0.9f, false);
				}
			}
			// Strike task. It fires only if the IAIKATANA item is still in the main hand when the
			// task runs, so switching items during the delay cancels every hit.
			WeaponMod.queueServerWork(7, () -> {
				if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == WeaponModItems.IAIKATANA.get()) {
					// centre of the strike: the block position the player looks at within 2.5 blocks, at the player's height
					Vec3 _center = new Vec3(
							(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2.5)),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
							entity.m_20186_(),
							(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2.5)),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
					// The box is a zero-size box at the centre, grown by 3 on every axis. Aiming
					// at block (10, 64, -3) while standing at y 64.0 gives x 7 to 13, y 61 to 67
					// and z -6 to 0. If the 2.5-block ray hits nothing, the block at the ray's end
					// serves as the centre.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					// Targets are sorted nearest first by squared distance to the centre, but
					// every target's tasks use the same delays, so the sort only sets the order in
					// which they are queued.
					for (Entity entityiterator : _entfound) {
						// The user and non-living entities such as items or projectiles are
						// skipped; any other living entity in the box is hit, including other
						// players.
						if (entityiterator != entity && entityiterator instanceof LivingEntity) {
							// Turns the user's eyes toward a point 1.2 above the target's feet;
							// with several targets, one turn is queued per target with the same
							// delay.
							WeaponMod.queueServerWork(2,
									() -> entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(),
											(entityiterator.m_20186_() + 1.2), entityiterator.m_20189_())));
							// Delays inside this loop count from when the strike task runs, not
							// from the first call: 2 to face the target, 3 for the opening cue,
							// then hits at 11, 13, 15 and 17.
							WeaponMod.queueServerWork(3, () -> {
								// The opening cue plays slash_1 at volume 0.4 and pitch 0.9 at the
								// original x, y, z, not at the target.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL, 0.4f, 0.9f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL, 0.4f, 0.9f, false);
									}
								}
								// One AAA_5 particle with zero spread and speed appears 2.2 above
								// the target's feet; sendParticles exists only on a server level,
								// hence the check.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WeaponModParticleTypes.AAA_5.get(), entityiterator.m_20185_(),
											(entityiterator.m_20186_() + 2.2), entityiterator.m_20189_(), 1, 0, 0, 0, 0);
							});
							// First of four hits. Each hit plays slash_1 quietly at the original
							// position and puts one particle with a 0.3/0.2/0.3 spread 2 above the
							// target's feet.
							WeaponMod.queueServerWork(11, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WeaponModParticleTypes.AAA_2.get(), entityiterator.m_20185_(),
											(entityiterator.m_20186_() + 2), entityiterator.m_20189_(), 1, 0.3, 0.2, 0.3, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL, 0.2f, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL, 0.2f, 1, false);
									}
								}
								// Damage is 6 plus the enchantment level for levels 1 to 5, and 6
								// for anything else; level 3 deals 9, and level 0 or 6 both deal
								// 6. The level is read from itemstack when the hit fires, not when
								// execute was called.
								if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 1)) {
									// This hit names the user as the source entity. The damage
									// type comes from the registry by the key weapon:slashdamage,
									// and the holder lookup throws if that key is not registered.
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage"))),
											entity), 7);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 2)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage"))),
											entity), 8);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 3)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage"))),
											entity), 9);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 4)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage"))),
											entity), 10);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 5)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage"))),
											entity), 11);
								} else {
									// This fallback covers level 0, which means the enchantment is
									// absent, and any level above 5.
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage"))),
											entity), 6);
								}
							});
							// Second hit at delay 13, with the AAA_3 particle and pitch 0.9; it
							// uses the same damage table as the first hit.
							WeaponMod.queueServerWork(13, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WeaponModParticleTypes.AAA_3.get(), entityiterator.m_20185_(),
											(entityiterator.m_20186_() + 2), entityiterator.m_20189_(), 1, 0.3, 0.2, 0.3, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL, 0.2f, 0.9f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL, 0.2f, 0.9f, false);
									}
								}
								if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 1)) {
									// Here the DamageSource gets only the damage type and no
									// entity, unlike the hit at delay 11, so this hit is not tied
									// to the user.
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											7);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 2)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											8);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 3)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											9);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 4)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											10);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 5)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											11);
								} else {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											6);
								}
							});
							// Third hit at delay 15, with the AAA particle and a higher pitch of
							// 1.1; the damage table and the entity-less source match the second
							// hit.
							WeaponMod.queueServerWork(15, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WeaponModParticleTypes.AAA.get(), entityiterator.m_20185_(),
											(entityiterator.m_20186_() + 2), entityiterator.m_20189_(), 1, 0.3, 0.2, 0.3, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL, 0.2f, 1.1f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL, 0.2f, 1.1f, false);
									}
								}
								// For example, level 5 gives 6 + 5 = 11 on this call, and an
								// unenchanted item gives 6.
								if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 1)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											7);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 2)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											8);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 3)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											9);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 4)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											10);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 5)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											11);
								} else {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											6);
								}
							});
							// Last hit at delay 17, with the AAA_4 particle and pitch 1.0.
							WeaponMod.queueServerWork(17, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WeaponModParticleTypes.AAA_4.get(), entityiterator.m_20185_(),
											(entityiterator.m_20186_() + 2), entityiterator.m_20189_(), 1, 0.3, 0.2, 0.3, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL, 0.2f, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL, 0.2f, 1, false);
									}
								}
								// Same level table as the other hits: levels 1 to 5 map to 7 to
								// 11, everything else to 6.
								if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 1)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											7);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 2)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											8);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 3)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											9);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 4)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											10);
								} else if ((itemstack.getEnchantmentLevel(Enchantments.f_44977_) == 5)) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											11);
								} else {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("weapon:slashdamage")))),
											6);
								}
							});
						}
					}
				}
			});
			// Swap task, queued with the same delay 7 as the strike. It checks again that the
			// IAIKATANA item is still in the main hand and the off hand is still empty; if either
			// changed, the draw is dropped and the else branch resets the animation.
			WeaponMod.queueServerWork(7, () -> {
				if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == WeaponModItems.IAIKATANA.get()
						&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_)
								.m_41720_() == Blocks.f_50016_.m_5456_()) {
					{
						// idou goes to 1 here and is cleared by the task queued with delay 15 from
						// the start, so it reads 1 only between those two points.
						entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.idou = 1;
							capability.syncPlayerVariables(entity);
						});
					}
					// Two sounds play together at x, y, z: weapon:zan1 at volume 0.4 and pitch
					// 0.8, then the vanilla entity.glow_squid.squirt at 0.7 and 1.4.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:zan1")), SoundSource.NEUTRAL, 0.4f, 0.8f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:zan1")),
									SoundSource.NEUTRAL, 0.4f, 0.8f, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.glow_squid.squirt")), SoundSource.NEUTRAL, 0.7f, 1.4f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.glow_squid.squirt")),
									SoundSource.NEUTRAL, 0.7f, 1.4f, false);
						}
					}
					// swap into the drawn blade (main hand) and the sheath (off hand)
					if (entity instanceof LivingEntity _entity) {
						// A fresh single IAIKATANAK stack with no tag replaces the main hand; the
						// tag saved at the start is copied onto it further down.
						ItemStack _setstack = new ItemStack(WeaponModItems.IAIKATANAK.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// The off hand gets a new IAIKATANAS stack; the check above makes sure it was
					// empty, so nothing held there is overwritten.
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(WeaponModItems.IAIKATANAS.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// A 5-tick GUARD effect at amplifier 0, added only on the server.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.GUARD.get(), 5, 0, false, false));
					// Reads back the stack stored at the start and copies its tag onto the new
					// main-hand item, so data kept in the original katana's tag, such as
					// enchantments or a name, carries over. A source stack with no tag leaves the
					// new blade untagged. If the capability is absent, a new PlayerVariables
					// serves as the fallback.
					CompoundTag _nbtTag = entity
							.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables()).nnbt
							.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
					// The drawn blade gets a 20-tick cooldown, separate from the 200 set at the
					// end of execute on the item that was used.
					if (entity instanceof Player _player)
						_player.m_36335_()
								.m_41524_((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41720_(), 20);
					// Thirteen particles around the user at offsets of up to 0.5 block. Each moves
					// with the user's horizontal motion scaled by a factor from 0.04 to 0.19, so a
					// user standing still gives all of them zero velocity. The first one uses the
					// call's x and z, not the entity's current position.
					world.m_7106_(ParticleTypes.f_123778_, x, (0 + (entity.m_20186_())), z, 0.1 * (entity.m_20184_().m_7096_()), 0,
							0.1 * (entity.m_20184_().m_7094_()));
					world.m_7106_(ParticleTypes.f_123778_, (entity.m_20185_()), (0.5 + (entity.m_20186_())), (0.5 + (entity.m_20189_())),
							0.09 * (entity.m_20184_().m_7096_()), 0, 0.09 * (entity.m_20184_().m_7094_()));
					world.m_7106_(ParticleTypes.f_123778_, (0.5 + (entity.m_20185_())), (0.1 + (entity.m_20186_())), (entity.m_20189_()),
							0.08 * (entity.m_20184_().m_7096_()), 0, 0.08 * (entity.m_20184_().m_7094_()));
					world.m_7106_(ParticleTypes.f_123778_, (entity.m_20185_()), (0 + (entity.m_20186_())), (-0.5 + (entity.m_20189_())),
							0.11 * (entity.m_20184_().m_7096_()), 0, 0.11 * (entity.m_20184_().m_7094_()));
					world.m_7106_(ParticleTypes.f_123778_, (-0.5 + (entity.m_20185_())), (0.1 + (entity.m_20186_())), (entity.m_20189_()),
							0.12 * (entity.m_20184_().m_7096_()), 0, 0.12 * (entity.m_20184_().m_7094_()));
					world.m_7106_(ParticleTypes.f_123778_, (0.5 + (entity.m_20185_())), (0 + (entity.m_20186_())),
							(0.5 + (entity.m_20189_())), 0.13 * (entity.m_20184_().m_7096_()), 0, 0.13 * (entity.m_20184_().m_7094_()));
					world.m_7106_(ParticleTypes.f_123778_, (-0.5 + (entity.m_20185_())), (0 + (entity.m_20186_())),
							(-0.5 + (entity.m_20189_())), 0.14 * (entity.m_20184_().m_7096_()), 0, 0.14 * (entity.m_20184_().m_7094_()));
					world.m_7106_(ParticleTypes.f_123778_, (0.5 + (entity.m_20185_())), (0 + (entity.m_20186_())),
							(-0.5 + (entity.m_20189_())), 0.07 * (entity.m_20184_().m_7096_()), 0, 0.07 * (entity.m_20184_().m_7094_()));
					world.m_7106_(ParticleTypes.f_123778_, (-0.5 + (entity.m_20185_())), (0 + (entity.m_20186_())),
							(0.5 + (entity.m_20189_())), 0.08 * (entity.m_20184_().m_7096_()), 0, 0.08 * (entity.m_20184_().m_7094_()));
					world.m_7106_(ParticleTypes.f_123778_, (0.5 + (entity.m_20185_())), (0 + (entity.m_20186_())),
							(-0.5 + (entity.m_20189_())), 0.17 * (entity.m_20184_().m_7096_()), 0, 0.17 * (entity.m_20184_().m_7094_()));
					world.m_7106_(ParticleTypes.f_123778_, (-0.5 + (entity.m_20185_())), (0.1 + (entity.m_20186_())),
							(-0.5 + (entity.m_20189_())), 0.19 * (entity.m_20184_().m_7096_()), 0, 0.19 * (entity.m_20184_().m_7094_()));
					world.m_7106_(ParticleTypes.f_123778_, (0.5 + (entity.m_20185_())), (0.1 + (entity.m_20186_())),
							(0.5 + (entity.m_20189_())), 0.04 * (entity.m_20184_().m_7096_()), 0, 0.04 * (entity.m_20184_().m_7094_()));
					world.m_7106_(ParticleTypes.f_123778_, (0.5 + (entity.m_20185_())), (0.1 + (entity.m_20186_())),
							(-0.5 + (entity.m_20189_())), 0.05 * (entity.m_20184_().m_7096_()), 0, 0.05 * (entity.m_20184_().m_7094_()));
					// 120 block particles, taken from the block state two blocks below the user's
					// feet, spread 1 on each axis around x, y, z.
					if (world instanceof ServerLevel)
						((ServerLevel) world).m_8767_(
								new BlockParticleOption(ParticleTypes.f_123794_,
										world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 2), entity.m_20189_()))),
								x, y, z, 120, 1, 1, 1, 0);
					// One particle now at the feet, another 0.5 higher at delay 2, then bursts of
					// 15 with a 0.4/0.3/0.4 spread at delays 4, 6 and 8; each uses the user's
					// position at the moment it runs.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (0 + (entity.m_20186_())), (entity.m_20189_()), 1, 0, 0, 0, 0);
					WeaponMod.queueServerWork(2, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (0.5 + (entity.m_20186_())), (entity.m_20189_()), 1, 0, 0, 0, 0);
					});
					WeaponMod.queueServerWork(4, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_()), (0.3 + (entity.m_20186_())), (entity.m_20189_()), 15, 0.4, 0.3, 0.4,
									0);
					});
					WeaponMod.queueServerWork(6, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_()), (0.3 + (entity.m_20186_())), (entity.m_20189_()), 15, 0.4, 0.3, 0.4,
									0);
					});
					WeaponMod.queueServerWork(8, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_()), (0.3 + (entity.m_20186_())), (entity.m_20189_()), 15, 0.4, 0.3, 0.4,
									0);
					});
				} else {
					// When the hands changed during the delay, the iaido pose is replaced by the
					// weapon:reset animation, both locally on the client and through the same
					// message to remote clients.
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("weapon", "player_animation"));
							if (animation != null) {
								animation.setAnimation(
										new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("weapon", "reset"))));
							}
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_1) {
						List<Connection> connections = srvLvl_1.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
								Connection connection = iterator.next();
								if (!connection.m_129537_() && connection.m_129536_())
									WeaponMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.WeaponModAnimationMessage(Component.m_237113_("reset"), entity.m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			});
			// This cooldown goes on straight away on the item that was used, whatever the delayed
			// tasks later decide: 200 ticks, ten seconds at 20 ticks per second.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 200);
			// Clears idou with delay 15 whether or not the swap task set it, so each draw ends
			// with idou at 0.
			WeaponMod.queueServerWork(15, () -> {
				{
					entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.idou = 0;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
