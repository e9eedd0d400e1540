/*
 * Declares a neutral mob effect whose m_6584_ returns true for any arguments, and whose m_6742_
 * passes the bearer to SlowmoveProcedure without the amplifier.
 */
package net.mcreator.weapon.potion;

import net.mcreator.weapon.procedures.SlowmoveProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SlowMobEffect extends MobEffect {
	public SlowMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10066330);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SlowmoveProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
