/*
 * Declares a neutral mob effect with no overrides beyond its category and colour.
 */
package net.mcreator.weapon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CheckMobEffect extends MobEffect {
	public CheckMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
