/*
 * Declares a neutral mob effect whose m_6584_ returns true for any duration and amplifier, and
 * whose m_6742_ passes the bearer to Check3moveProcedure without its amplifier.
 */
package net.mcreator.weapon.potion;

import net.mcreator.weapon.procedures.Check3moveProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class Check3MobEffect extends MobEffect {
	public Check3MobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Check3moveProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
