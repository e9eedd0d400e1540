/*
 * Converts the player's stored predator counter into a stepped PREDATOR effect: once the counter
 * passes a threshold that rises with the current effect level, the effect is applied one level
 * higher for 600 ticks, the counter is reset to 0 and the capability is synced. The counter comes
 * from PLAYER_VARIABLES_CAPABILITY, and PredatormoveProcedure reads the resulting amplifier to
 * scale its own effects. The branches form an else-if chain, so at most one fires per call and the
 * level climbs by at most one step each time.
 */
package net.mcreator.weapon.procedures;

import net.mcreator.weapon.init.WeaponModMobEffects;
import net.mcreator.weapon.network.WeaponModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MagicgunmoveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// First stage: with no PREDATOR effect, a counter of 5 or more (strictly above 4) starts
		// the effect at amplifier 0. This branch takes every no-effect case above 4, so the later
		// branches only run when the effect is already present, even though their ternaries fall
		// back to 0.
		if ((entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).predator > 4
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(WeaponModMobEffects.PREDATOR.get()))) {
			// The effect is added only when the level is not client side; 600 ticks is 30 seconds
			// at 20 ticks per second, and the two false flags make it non-ambient with hidden
			// particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.PREDATOR.get(), 600, 0, false, false));
			(entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).predator = 0;
			// Without a capability, the reset above lands on a throwaway default object and this
			// ifPresent skips the sync, so the stored counter stays unchanged.
			entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
		} else if ((entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).predator > 5
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(WeaponModMobEffects.PREDATOR.get())
						? _livEnt1.m_21124_(WeaponModMobEffects.PREDATOR.get()).m_19564_()
						: 0) == 0) {
			// Each later stage needs one more point than the last: above 5 at amplifier 0 gives 1,
			// above 6 at 1 gives 2, above 7 at 2 gives 3, and above 8 at 3 gives 4. For example,
			// at amplifier 2 a counter of 8 passes the >7 test and yields amplifier 3.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.PREDATOR.get(), 600, 1, false, false));
			(entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).predator = 0;
			entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
		} else if ((entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).predator > 6
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(WeaponModMobEffects.PREDATOR.get())
						? _livEnt1.m_21124_(WeaponModMobEffects.PREDATOR.get()).m_19564_()
						: 0) == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.PREDATOR.get(), 600, 2, false, false));
			(entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).predator = 0;
			entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
		} else if ((entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).predator > 7
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(WeaponModMobEffects.PREDATOR.get())
						? _livEnt1.m_21124_(WeaponModMobEffects.PREDATOR.get()).m_19564_()
						: 0) == 2) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.PREDATOR.get(), 600, 3, false, false));
			(entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).predator = 0;
			entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
		} else if ((entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).predator > 8
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(WeaponModMobEffects.PREDATOR.get())
						? _livEnt1.m_21124_(WeaponModMobEffects.PREDATOR.get()).m_19564_()
						: 0) == 3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.PREDATOR.get(), 600, 4, false, false));
			(entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).predator = 0;
			entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
		} else if ((entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).predator > 9
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(WeaponModMobEffects.PREDATOR.get())
						? _livEnt1.m_21124_(WeaponModMobEffects.PREDATOR.get()).m_19564_()
						: 0) == 4) {
			// The final stage reapplies amplifier 4, so a counter above 9 at the top level only
			// renews the 600-tick duration and zeroes the counter.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(WeaponModMobEffects.PREDATOR.get(), 600, 4, false, false));
			(entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WeaponModVariables.PlayerVariables())).predator = 0;
			entity.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
		}
	}
}
