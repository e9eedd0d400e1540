/*
 * Declares a neutral mob effect that adds nothing to the base MobEffect.
 */
package net.mcreator.weapon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Check5MobEffect extends MobEffect {
	public Check5MobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
