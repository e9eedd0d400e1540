/*
 * Declares a neutral mob effect with no tick behaviour beyond the base MobEffect.
 */
package net.mcreator.weapon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Check4MobEffect extends MobEffect {
	public Check4MobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
