/*
 * Turns an attack on a player into a parry when the player holds the big katana or the B sword
 * cane in the main hand and has the CHECK effect at amplifier 1. A parry plays a sound and raises
 * CHECK to amplifier 2. It then either strikes nearby living entities (when CHECK_2 is active) or
 * applies a short vanilla effect, and adds effects chosen by the weapon's enchantments. It strips
 * the attacker's base armor, spawns particles, puts three sword items on cooldown and cancels the
 * attack.
 */
package net.mcreator.weapon.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.weapon.WeaponMod;
import net.mcreator.weapon.init.WeaponModEnchantments;
import net.mcreator.weapon.init.WeaponModItems;
import net.mcreator.weapon.init.WeaponModMobEffects;
import net.mcreator.weapon.init.WeaponModParticleTypes;
import net.mcreator.weapon.network.WeaponModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SwordcaneparryProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point without an event: every step runs except the final cancellation, which needs a
	 * non-null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Parry gate: the player's main-hand item must be one of the two listed swords, and CHECK
		// must be active at exactly amplifier 1. A missing CHECK reads as 0 and fails.
		if ((entity instanceof Player) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WeaponModItems.BIGKATANA.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WeaponModItems.SWORDCANEB.get())
				&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WeaponModMobEffects.CHECK.get())
						? _livEnt.m_21124_(WeaponModMobEffects.CHECK.get()).m_19564_()
						: 0) == 1)) {
			if (world instanceof Level level) {
				if (!level.m_5776_()) {
					level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:kan")), SoundSource.NEUTRAL, 1, 1.1f);
				} else {
					level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:kan")), SoundSource.NEUTRAL, 1, 1.1f, false);
				}
			}
			// CHECK at amplifier 2 for 2 ticks sends any further attack in that window to the
			// final else-if, which cancels it without repeating the parry.
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.CHECK.get(), 2, 2, false, false));
			}
			// The counter-strike needs CHECK_2 as well; without it the else branch applies a
			// 5-tick vanilla effect at amplifier 3 instead.
			if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(WeaponModMobEffects.CHECK_2.get()))) {
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box is the player's position inflated by 2 on every axis, a 4-block cube
					// rather than a sphere, and results are sorted nearest first by squared
					// distance.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips the player and non-living entities. Each other entity in range
						// takes 10 damage and plays its own slash sound at the player's position,
						// the attacker included.
						if (entity != entityiterator && entityiterator instanceof LivingEntity) {
							entityiterator.m_6469_(
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 10);
							if (world instanceof Level level) {
								if (!level.m_5776_()) {
									level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:slash_1")), SoundSource.NEUTRAL,
											0.4f, 0.9f);
								} else {
									level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("weapon:slash_1")),
											SoundSource.NEUTRAL, 0.4f, 0.9f, false);
								}
							}
						}
					}
				}
				// After 10 ticks iai becomes 2 and is synced; 27 ticks later (37 in all) it
				// returns to 0. An entity without the capability is left unchanged.
				WeaponMod.queueServerWork(10, () -> {
					{
						entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.iai = 2;
							capability.syncPlayerVariables(entity);
						});
					}
					WeaponMod.queueServerWork(27, () -> {
						{
							entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.iai = 0;
								capability.syncPlayerVariables(entity);
							});
						}
					});
				});
			} else {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 3, false, false));
				}
			}
			// The IAIDOU level sets the strength of one vanilla effect. Level 1 gives 100 ticks at
			// amplifier 0, level 2 gives 110 at 1, and level 3 gives 120 at 2. Level 0 or above 3
			// adds nothing.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get()) == 1)) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 0, false, false));
				}
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get()) == 2)) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 110, 1, false, false));
				}
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(WeaponModEnchantments.IAIDOU.get()) == 3)) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120, 2, false, false));
				}
			}
			// Any nonzero INDOMITABLE level gives the same 150-tick effect.
			if (EnchantmentHelper.m_44843_(WeaponModEnchantments.INDOMITABLE.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.INDOMITABLEEFFECT.get(), 150, 0, false, false));
				}
			}
			if (EnchantmentHelper.m_44843_(WeaponModEnchantments.MINDS_EYE.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
				// With SLOW active, MINDS_EYE requests CHECK at amplifier 1 for 100 ticks, the
				// level the parry gate tests for. Without SLOW it gives CHECK_4 and two brief
				// vanilla effects at amplifier 200.
				if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WeaponModMobEffects.SLOW.get()))) {
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.CHECK.get(), 100, 1, false, false));
					}
				} else {
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.CHECK_4.get(), 2, 1, false, false));
					}
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 6, 200, false, false));
					}
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 10, 200, false, false));
					}
				}
			}
			// store the attacker's base armor, drop it to 0 and restore it after 40 ticks; an attacker
			// already at 0 (still dropped by an earlier parry) keeps that earlier restore
			final double _armor = ((LivingEntity) sourceentity).m_21051_(Attributes.f_22284_).m_22115_();
			// Example: an attacker with base armor 4 drops to 0 and gets 4 back after 40 ticks.
			// Only the base value changes; armor added by modifiers is untouched.
			if (_armor > 0) {
				// The world-wide map holds a single armor value that each parry overwrites; the
				// delayed restore uses the captured local, not this copy.
				WeaponModVariables.MapVariables.get(world).armor = _armor;
				WeaponModVariables.MapVariables.get(world).syncData(world);
				((LivingEntity) sourceentity).m_21051_(Attributes.f_22284_).m_22100_(0);
				WeaponMod.queueServerWork(40, () -> ((LivingEntity) sourceentity).m_21051_(Attributes.f_22284_)
						.m_22100_(_armor));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x, (entity.m_20186_() + 1.5), z, 10, 0.3, 0.3, 0.3, 1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WeaponModParticleTypes.PARRY.get(), x, (entity.m_20186_() + 1.5), z, 1, 0, 0, 0, 0);
			// All three swords get the 5-tick cooldown, SWORDCANES included, though the parry gate
			// does not accept it.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(WeaponModItems.SWORDCANEB.get(), 5);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(WeaponModItems.SWORDCANES.get(), 5);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(WeaponModItems.BIGKATANA.get(), 5);
			// Cancelling the attack event is what keeps the damage from being applied.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		} else if ((entity instanceof Player) && ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WeaponModMobEffects.CHECK.get())
				? _livEnt.m_21124_(WeaponModMobEffects.CHECK.get()).m_19564_()
				: 0) == 2)) {
			// An attack that arrives while a recent parry holds CHECK at amplifier 2 is cancelled
			// silently, with no effects or cooldowns.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
