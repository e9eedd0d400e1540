/*
 * Declares a neutral mob effect that adds no tick behaviour to the base MobEffect.
 */
package net.mcreator.weapon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Check2MobEffect extends MobEffect {
	public Check2MobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
