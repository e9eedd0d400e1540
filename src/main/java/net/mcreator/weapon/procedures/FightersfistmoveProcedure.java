/*
 * Grants tiered effects to an entity whose m_21205_ stack is FIGHTERSFIST, picking the tier from
 * the player level read from f_36078_. Levels fall into buckets of five starting at 5, and each
 * higher bucket adds an effect or raises an amplifier. The top bucket, 45 and up, also adds
 * INDOMITABLEEFFECT. Every effect lasts only 5 ticks with the ambient and visible flags off, so
 * the buffs last only while the method keeps being called and lapse soon after the calls stop.
 */
package net.mcreator.weapon.procedures;

import net.mcreator.weapon.init.WeaponModItems;
import net.mcreator.weapon.init.WeaponModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class FightersfistmoveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// buffs scale with the player's experience level while the fist is held
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WeaponModItems.FIGHTERSFIST.get()) {
			// Non-players read as level 0, and levels 0 to 4 match no bucket, so they get nothing.
			// Each condition re-reads f_36078_, and because the ranges touch without overlapping,
			// exactly one branch runs for any level of 5 or more.
			if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 5 && (entity instanceof Player _plr ? _plr.f_36078_ : 0) <= 9) {
				// Effects are added only when the entity's level is not client side, so a
				// client-side call changes nothing.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 0, false, false));
			} else if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 10 && (entity instanceof Player _plr ? _plr.f_36078_ : 0) <= 14) {
				// Levels 10 to 14 add f_19600_ at amplifier 0 on top of f_19606_.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 0, false, false));
			} else if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 15 && (entity instanceof Player _plr ? _plr.f_36078_ : 0) <= 19) {
				// Levels 15 to 19 add f_19598_ as a third effect, with all three still at
				// amplifier 0.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 0, false, false));
			} else if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 20 && (entity instanceof Player _plr ? _plr.f_36078_ : 0) <= 24) {
				// From 20 the amplifier, the zero-based third constructor argument, starts to
				// rise: level 22 gives f_19606_ at amplifier 1, which is level II, while f_19600_
				// and f_19598_ stay at 0.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 0, false, false));
			} else if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 25 && (entity instanceof Player _plr ? _plr.f_36078_ : 0) <= 29) {
				// Levels 25 to 29 raise f_19600_ to amplifier 1 as well.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 0, false, false));
			} else if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 30 && (entity instanceof Player _plr ? _plr.f_36078_ : 0) <= 34) {
				// Levels 30 to 34 put all three effects at amplifier 1.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 1, false, false));
			} else if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 35 && (entity instanceof Player _plr ? _plr.f_36078_ : 0) <= 39) {
				// Levels 35 to 39 raise f_19606_ to amplifier 2.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 1, false, false));
			} else if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 40 && (entity instanceof Player _plr ? _plr.f_36078_ : 0) <= 44) {
				// Levels 40 to 44 give f_19600_ and f_19606_ amplifier 2 and leave f_19598_ at 1.
				// The effects are applied in a different order than in the lower branches, but
				// each is a separate effect, so the order does not change the result.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 1, false, false));
			} else if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 45) {
				// The top bucket has no upper bound, sets all three effects to amplifier 2 and
				// adds INDOMITABLEEFFECT at amplifier 0.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 5, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.INDOMITABLEEFFECT.get(), 5, 0, false, false));
			}
		}
	}
}
