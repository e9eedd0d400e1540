/*
 * While the entity holds MAGICGUN in its main hand, applies f_19600_ and f_19598_ for 5 ticks
 * each, at the same amplifier (0 to 4) as its current PREDATOR effect. The 5-tick duration means
 * they lapse almost at once unless this procedure runs again, so they follow the PREDATOR level
 * that MagicgunmoveProcedure raises and resets.
 */
package net.mcreator.weapon.procedures;

import net.mcreator.weapon.init.WeaponModItems;
import net.mcreator.weapon.init.WeaponModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PredatormoveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is tested against ItemStack.f_41583_ instead of a held item, so it
		// never matches MAGICGUN.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WeaponModItems.MAGICGUN.get()) {
			// Without a PREDATOR effect the level reads as 0, so any MAGICGUN holder gets both
			// effects at amplifier 0. A PREDATOR amplifier above 4 falls through every branch and
			// adds nothing.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WeaponModMobEffects.PREDATOR.get()) ? _livEnt.m_21124_(WeaponModMobEffects.PREDATOR.get()).m_19564_() : 0 : 0) == 0) {
				// Effects are added only when the level is not client side, and the false flags
				// keep them non-ambient with hidden particles.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 0, false, false));
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WeaponModMobEffects.PREDATOR.get()) ? _livEnt.m_21124_(WeaponModMobEffects.PREDATOR.get()).m_19564_() : 0 : 0) == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 1, false, false));
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WeaponModMobEffects.PREDATOR.get()) ? _livEnt.m_21124_(WeaponModMobEffects.PREDATOR.get()).m_19564_() : 0 : 0) == 2) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 2, false, false));
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WeaponModMobEffects.PREDATOR.get()) ? _livEnt.m_21124_(WeaponModMobEffects.PREDATOR.get()).m_19564_() : 0 : 0) == 3) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 3, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 3, false, false));
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WeaponModMobEffects.PREDATOR.get()) ? _livEnt.m_21124_(WeaponModMobEffects.PREDATOR.get()).m_19564_() : 0 : 0) == 4) {
				// Amplifier 4 is the highest level MagicgunmoveProcedure assigns, so this branch
				// is the top tier.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 4, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 4, false, false));
			}
		}
	}
}
