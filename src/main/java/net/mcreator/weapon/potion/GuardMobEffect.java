/*
 * Declares a neutral mob effect that adds no behaviour to the base MobEffect.
 */
package net.mcreator.weapon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GuardMobEffect extends MobEffect {
	public GuardMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3355444);
	}
}
