/*
 * Neutral status effect that passes the affected entity to the predator move procedure from
 * m_6742_. m_6584_ answers true whatever the duration or amplifier, so that call is never gated.
 */
package net.mcreator.weapon.potion;

import net.mcreator.weapon.procedures.PredatormoveProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class PredatorMobEffect extends MobEffect {
    public PredatorMobEffect() {
        super(MobEffectCategory.NEUTRAL, -6750208);
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
        PredatormoveProcedure.execute(entity);
    }

    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
