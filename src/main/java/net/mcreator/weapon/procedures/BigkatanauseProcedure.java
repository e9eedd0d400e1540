/*
 * Runs one use of the big katana, choosing between a timed multi-hit draw strike and one of two
 * parry variants. The strike spends one unit of the player's iai capability value and syncs it. It
 * then schedules its effects through WeaponMod.queueServerWork: a delay-4 task finds nearby living
 * targets and queues a facing turn plus four damage hits on each, and a delay-3 task plays the
 * draw sounds, grants brief invulnerability and emits particle bursts. Each branch plays an
 * animation locally, broadcasts the same animation name through WeaponMod.PACKET_HANDLER, and
 * applies marker effects and a per-item value through the player's m_36335_. Every sound is tied
 * to the x, y, z passed in, not to where the entity is when a delayed task runs.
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
import net.mcreator.weapon.init.WeaponModEnchantments;
import net.mcreator.weapon.init.WeaponModMobEffects;
import net.mcreator.weapon.init.WeaponModParticleTypes;
import net.mcreator.weapon.item.BigkatanaItem;
import net.mcreator.weapon.network.WeaponModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles using the big katana. With the off hand empty (its item is the air block's item),
 * it does an iaido strike while an iai charge is available, and a parry otherwise. Runs on both
 * sides. Client-only steps (local animation) and server-only steps (packets, effects, damage) are
 * chosen by the m_5776_ checks.
 */
public class BigkatanauseProcedure {
	/**
	 * Entry point; world may be either side. Every delayed task captures x, y and z and uses them
	 * for sounds and the block-dust burst, while particle and target positions are read from the
	 * entity when each task runs. itemstack supplies the IAIDOU level for damage, the item for the
	 * m_41524_ value, and the stack that receives the geckoAnim tag.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity does nothing; every later step dereferences it, including inside the
		// queued lambdas.
		if (entity == null)
			return;
		// For an entity that is not a LivingEntity, the f_41583_ stack is compared instead of an
		// off-hand stack. If the off hand holds anything else, the method does nothing at all.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
			// Iaido strike: needs an iai charge and the player on the ground
			if ((entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).iai >= 1 && entity.m_20096_()) {
				// This branch plays the animation straight away on the local model, without
				// waiting for the broadcast sent from the other branch.
				if (world.m_5776_()) {
					// Only AbstractClientPlayer users get the local animation.
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("weapon", "player_animation"));
						// If no layer is stored under weapon:player_animation for this player, the
						// animation is skipped without error.
						if (animation != null) {
							animation.setAnimation((new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("weapon", "big_katana_iaido")))));
						}
					}
				} else {
					// Only Player users trigger the broadcast; other living users still get
					// effects and damage but no animation packet.
					if ((entity) instanceof Player && !world.m_5776_() && world instanceof ServerLevel _level) {
						// Holds the connection list's monitor while iterating, so code that also
						// synchronizes on that list cannot change it mid-loop.
						synchronized (_level.m_7654_().m_129919_().m_184193_()) {
							Iterator<Connection> _iterator = _level.m_7654_().m_129919_().m_184193_().iterator();
							while (_iterator.hasNext()) {
								Connection _chl = _iterator.next();
								// Only connections passing both m_129537_ and m_129536_ checks get
								// the packet. The sending player is included, so the animation can
								// play twice locally, once from the client branch and once from the packet.
								if (!_chl.m_129537_() && _chl.m_129536_()) {
									// The message carries the animation name as text, the entity's
									// m_19879_ id so the receiving side can find the model, and
									// the flag true.
									WeaponMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.WeaponModAnimationMessage(Component.m_237113_("big_katana_iaido"), entity.m_19879_(), true), _chl,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// Each of the three effect grants is skipped when the entity's level passes
				// m_5776_, so only the other side applies them.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 14, 200, false, false));
				// f_19597_ is granted twice: here for 17 at amplifier 0, then for 3 at amplifier
				// 5; how the two instances combine is left to m_7292_.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 17, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 5, false, false));
				{
					// The new value is the current one minus one, e.g. 3 becomes 2. With the
					// capability missing, _setval is still computed from the default, but
					// ifPresent below writes nothing.
					double _setval = (entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).iai - 1;
					// The write and syncPlayerVariables happen together inside ifPresent, so no
					// sync is sent when the capability is absent.
					entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.iai = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Sound pattern used throughout: one side plays it via m_5594_ with a null source
				// player, the other via m_7785_ at the same spot. Here volume 0.7, pitch 0.9.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:noto")), SoundSource.NEUTRAL, 0.7f,
								0.9f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:noto")), SoundSource.NEUTRAL, 0.7f, 0.9f, false);
					}
				}
				// The target search and hits wait 4 before starting. _center and the target list
				// are fixed when this task runs, so entities entering range afterwards are not
				// hit.
				WeaponMod.queueServerWork(4, () -> {
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box is a zero-size AABB at the entity's position expanded with
					// m_82400_(3), and the predicate accepts every entity, leaving the filtering
					// to the loop. Sorting ascending by m_20238_ from _center sets the order in
					// which each target's tasks are queued.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips the user itself and any entity that is not a LivingEntity.
						if (entityiterator != entity && entityiterator instanceof LivingEntity) {
							// Every target gets its own facing task at delay 2, all queued from
							// this same run, so with several targets the final facing depends on
							// which of these runs last.
							WeaponMod.queueServerWork(2, () -> {
								// Aims the user's eyes at a point 1.2 above the target's current
								// position, read when the task runs so it follows a moving target.
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_() + 1.2, entityiterator.m_20189_()));
							});
							// First of four hits, queued at delays 8, 10, 12 and 14 from this run,
							// so they land two apart. The hits differ only in particle type and
							// slash pitch.
							WeaponMod.queueServerWork(8, () -> {
								// One particle is spawned 2 above the target, only when the world
								// is a ServerLevel.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WeaponModParticleTypes.AAA_2.get(), entityiterator.m_20185_(),
											entityiterator.m_20186_() + 2, entityiterator.m_20189_(), 1, 0.3, 0.2, 0.3, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										// The slash sound plays at the original x, y, z, not at
										// the target, at volume 0.2 and pitch 1.
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL, 0.2f, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL,
												0.2f, 1, false);
									}
								}
								// Damage is 5 plus the IAIDOU level for levels 0 to 3, so 0 gives
								// 5 and 3 gives 8. A level outside that range matches no branch,
								// and this hit then deals nothing. The level is read from
								// itemstack when the hit runs, not when the strike begins.
								if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 0) {
									// The DamageSource is built from the weapon:slashdamage entry
									// of the Registries.f_268580_ registry reached through
									// m_9598_; this constructor passes no attacker entity.
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											5);
								} else if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 1) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											6);
								} else if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 2) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											7);
								} else if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 3) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											8);
								}
							});
							// Second hit: AAA_3 particle and pitch 0.9, same damage table.
							// Example: at IAIDOU 2, each of the four hits requests 7, so a target
							// that stays in reach is asked to take 28 in total.
							WeaponMod.queueServerWork(10, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WeaponModParticleTypes.AAA_3.get(), entityiterator.m_20185_(),
											entityiterator.m_20186_() + 2, entityiterator.m_20189_(), 1, 0.3, 0.2, 0.3, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL, 0.2f,
												0.9f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL,
												0.2f, 0.9f, false);
									}
								}
								// Repeats the 5-to-8 table; all four copies must change together
								// to keep the hits equal.
								if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 0) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											5);
								} else if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 1) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											6);
								} else if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 2) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											7);
								} else if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 3) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											8);
								}
							});
							// Third hit: AAA particle and pitch 1.1.
							WeaponMod.queueServerWork(12, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WeaponModParticleTypes.AAA.get(), entityiterator.m_20185_(),
											entityiterator.m_20186_() + 2, entityiterator.m_20189_(), 1, 0.3, 0.2, 0.3, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL, 0.2f,
												1.1f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL,
												0.2f, 1.1f, false);
									}
								}
								if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 0) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											5);
								} else if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 1) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											6);
								} else if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 2) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											7);
								} else if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 3) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											8);
								}
							});
							// Fourth and last hit: AAA_4 particle and pitch 1.
							WeaponMod.queueServerWork(14, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WeaponModParticleTypes.AAA_4.get(), entityiterator.m_20185_(),
											entityiterator.m_20186_() + 2, entityiterator.m_20189_(), 1, 0.3, 0.2, 0.3, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL, 0.2f,
												1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL,
												0.2f, 1, false);
									}
								}
								if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 0) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											5);
								} else if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 1) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											6);
								} else if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 2) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											7);
								} else if (((itemstack).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get())) == 3) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weapon:slashdamage")))),
											8);
								}
							});
						}
					}
				});
				// The draw effects run at delay 3, one step before the target search at delay 4.
				WeaponMod.queueServerWork(3, () -> {
					// zan1 at volume 0.4, pitch 0.9 and the glow squid squirt at 0.7, 1.4 play
					// together.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:zan1")), SoundSource.NEUTRAL,
									0.4f, 0.9f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:zan1")), SoundSource.NEUTRAL, 0.4f,
									0.9f, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.glow_squid.squirt")), SoundSource.NEUTRAL, 0.7f,
									1.4f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.glow_squid.squirt")), SoundSource.NEUTRAL,
									0.7f, 1.4f, false);
						}
					}
					// CHECK_5 lasts 2, matching the delay after which the m_20331_ flag is cleared
					// below.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.CHECK_5.get(), 2, 0, false, false));
					// Brief invulnerability during the draw
					entity.m_20331_(true);
					// Only this queued task resets the flag set just above.
					WeaponMod.queueServerWork(2, () -> {
						entity.m_20331_(false);
					});
					// Thirteen f_123778_ particles at fixed offsets of up to 0.5 around the
					// entity; each velocity takes the m_7096_ and m_7094_ components of the
					// entity's m_20184_ scaled by a factor from 0.04 to 0.19, with vertical speed
					// 0. This first one uses the call's x and z with the entity's current
					// m_20186_.
					world.m_7106_(ParticleTypes.f_123778_, x, 0 + entity.m_20186_(), z, 0.1 * entity.m_20184_().m_7096_(), 0, 0.1 * entity.m_20184_().m_7094_());
					world.m_7106_(ParticleTypes.f_123778_, entity.m_20185_(), 0.5 + entity.m_20186_(), 0.5 + entity.m_20189_(), 0.09 * entity.m_20184_().m_7096_(), 0,
							0.09 * entity.m_20184_().m_7094_());
					world.m_7106_(ParticleTypes.f_123778_, 0.5 + entity.m_20185_(), 0.1 + entity.m_20186_(), entity.m_20189_(), 0.08 * entity.m_20184_().m_7096_(), 0,
							0.08 * entity.m_20184_().m_7094_());
					world.m_7106_(ParticleTypes.f_123778_, entity.m_20185_(), 0 + entity.m_20186_(), -0.5 + entity.m_20189_(), 0.11 * entity.m_20184_().m_7096_(), 0,
							0.11 * entity.m_20184_().m_7094_());
					world.m_7106_(ParticleTypes.f_123778_, -0.5 + entity.m_20185_(), 0.1 + entity.m_20186_(), entity.m_20189_(), 0.12 * entity.m_20184_().m_7096_(), 0,
							0.12 * entity.m_20184_().m_7094_());
					world.m_7106_(ParticleTypes.f_123778_, 0.5 + entity.m_20185_(), 0 + entity.m_20186_(), 0.5 + entity.m_20189_(), 0.13 * entity.m_20184_().m_7096_(), 0,
							0.13 * entity.m_20184_().m_7094_());
					world.m_7106_(ParticleTypes.f_123778_, -0.5 + entity.m_20185_(), 0 + entity.m_20186_(), -0.5 + entity.m_20189_(), 0.14 * entity.m_20184_().m_7096_(), 0,
							0.14 * entity.m_20184_().m_7094_());
					world.m_7106_(ParticleTypes.f_123778_, 0.5 + entity.m_20185_(), 0 + entity.m_20186_(), -0.5 + entity.m_20189_(), 0.07 * entity.m_20184_().m_7096_(), 0,
							0.07 * entity.m_20184_().m_7094_());
					world.m_7106_(ParticleTypes.f_123778_, -0.5 + entity.m_20185_(), 0 + entity.m_20186_(), 0.5 + entity.m_20189_(), 0.08 * entity.m_20184_().m_7096_(), 0,
							0.08 * entity.m_20184_().m_7094_());
					world.m_7106_(ParticleTypes.f_123778_, 0.5 + entity.m_20185_(), 0 + entity.m_20186_(), -0.5 + entity.m_20189_(), 0.17 * entity.m_20184_().m_7096_(), 0,
							0.17 * entity.m_20184_().m_7094_());
					world.m_7106_(ParticleTypes.f_123778_, -0.5 + entity.m_20185_(), 0.1 + entity.m_20186_(), -0.5 + entity.m_20189_(), 0.19 * entity.m_20184_().m_7096_(), 0,
							0.19 * entity.m_20184_().m_7094_());
					world.m_7106_(ParticleTypes.f_123778_, 0.5 + entity.m_20185_(), 0.1 + entity.m_20186_(), 0.5 + entity.m_20189_(), 0.04 * entity.m_20184_().m_7096_(), 0,
							0.04 * entity.m_20184_().m_7094_());
					world.m_7106_(ParticleTypes.f_123778_, 0.5 + entity.m_20185_(), 0.1 + entity.m_20186_(), -0.5 + entity.m_20189_(), 0.05 * entity.m_20184_().m_7096_(), 0,
							0.05 * entity.m_20184_().m_7094_());
					// Uses the block state two below the entity as the particle source: 120
					// particles spread by 1 on each axis around x, y, z.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 2, entity.m_20189_())))),
								x, y, z, 120, 1, 1, 1, 0);
					// f_123813_ appears once at the entity, again 0.5 higher after 2, and then
					// three bursts of 15 f_123762_ follow at 4, 6 and 8 from this task.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), 0 + entity.m_20186_(), entity.m_20189_(), 1, 0, 0, 0, 0);
					WeaponMod.queueServerWork(2, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), 0.5 + entity.m_20186_(), entity.m_20189_(), 1, 0, 0, 0, 0);
					});
					WeaponMod.queueServerWork(4, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), 0.3 + entity.m_20186_(), entity.m_20189_(), 15, 0.4, 0.3, 0.4, 0);
					});
					WeaponMod.queueServerWork(6, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), 0.3 + entity.m_20186_(), entity.m_20189_(), 15, 0.4, 0.3, 0.4, 0);
					});
					WeaponMod.queueServerWork(8, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), 0.3 + entity.m_20186_(), entity.m_20189_(), 15, 0.4, 0.3, 0.4, 0);
					});
				});
				// Players get a value of 13 for this item through m_36335_().m_41524_; the parry
				// sets 30 instead.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 13);
			} else {
				// Parry
				if (itemstack.m_41720_() instanceof BigkatanaItem) {
					// The geckoAnim tag is written only for a BigkatanaItem stack; any other item
					// passed in still gets the rest of the parry.
					itemstack.m_41784_().m_128359_("geckoAnim", ("parry"));
				}
				// noto again, at pitch 1 rather than the strike's 0.9.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:noto")), SoundSource.NEUTRAL, 0.7f,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:noto")), SoundSource.NEUTRAL, 0.7f, 1, false);
					}
				}
				// SLOW for 6 at amplifier 1 applies to both parry variants, as does the value of
				// 30 below.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.SLOW.get(), 6, 1, false, false));
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 30);
				// The second parry variant needs all three: m_20142_ true, an active CHECK_3
				// effect, and not on the ground. Failing any one runs the plain parry.
				if (entity.m_20142_() && (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WeaponModMobEffects.CHECK_3.get())) && !entity.m_20096_()) {
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("weapon", "player_animation"));
							if (animation != null) {
								animation.setAnimation((new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("weapon", "big_katana_parry2")))));
							}
						}
					} else {
						if ((entity) instanceof Player && !world.m_5776_() && world instanceof ServerLevel _level) {
							synchronized (_level.m_7654_().m_129919_().m_184193_()) {
								Iterator<Connection> _iterator = _level.m_7654_().m_129919_().m_184193_().iterator();
								while (_iterator.hasNext()) {
									Connection _chl = _iterator.next();
									// Same connection filter as the strike broadcast.
									if (!_chl.m_129537_() && _chl.m_129536_()) {
										WeaponMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.WeaponModAnimationMessage(Component.m_237113_("big_katana_parry2"),
												entity.m_19879_(), true), _chl, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
					// Only this variant adds the sweep sound.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
									SoundSource.NEUTRAL, 0.7f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.7f,
									1, false);
						}
					}
					// This variant adds CHECK_2 for 10 on top of the CHECK for 6 it shares with
					// the plain parry.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.CHECK_2.get(), 10, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.CHECK.get(), 6, 1, false, false));
				} else {
					// Plain parry: big_katana_parry is played locally and broadcast, and CHECK is
					// its only extra effect.
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("weapon", "player_animation"));
							if (animation != null) {
								animation.setAnimation((new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("weapon", "big_katana_parry")))));
							}
						}
					} else {
						if ((entity) instanceof Player && !world.m_5776_() && world instanceof ServerLevel _level) {
							synchronized (_level.m_7654_().m_129919_().m_184193_()) {
								Iterator<Connection> _iterator = _level.m_7654_().m_129919_().m_184193_().iterator();
								while (_iterator.hasNext()) {
									Connection _chl = _iterator.next();
									if (!_chl.m_129537_() && _chl.m_129536_()) {
										WeaponMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.WeaponModAnimationMessage(Component.m_237113_("big_katana_parry"),
												entity.m_19879_(), true), _chl, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.CHECK.get(), 6, 1, false, false));
				}
			}
		}
	}
}
