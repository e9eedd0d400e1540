/*
 * Declares a neutral mob effect with no tick behaviour of its own.
 */
package net.mcreator.weapon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class OnestrikeMobEffect extends MobEffect {
	public OnestrikeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -65536);
	}
}
