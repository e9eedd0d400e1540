/*
 * Neutral status effect whose hooks pass the entity's level and the entity to two procedures.
 * m_6385_ runs the move procedure, while m_6386_ first keeps the superclass behaviour and then
 * runs the stop procedure.
 */
package net.mcreator.weapon.potion;

import net.mcreator.weapon.procedures.IndomitableeffectmoveProcedure;
import net.mcreator.weapon.procedures.IndomitableeffectstopProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class IndomitableeffectMobEffect extends MobEffect {
    public IndomitableeffectMobEffect() {
        super(MobEffectCategory.NEUTRAL, -13421773);
    }

    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        IndomitableeffectmoveProcedure.execute(entity.m_9236_(), entity);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        IndomitableeffectstopProcedure.execute(entity.m_9236_(), entity);
    }

    /**
     * Answers true for any duration and amplifier, so this check never holds anything back.
     */
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
