/*
 * Applies the same two 5-tick, amplifier-200 effects as IaikatanakmoveProcedure, but only when
 * IAIKATANAK is in the m_21206_ slot rather than the m_21205_ slot. There is no dash handling and
 * no further hand check.
 */
package net.mcreator.weapon.procedures;

import net.mcreator.weapon.init.WeaponModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Iaikatanamove2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WeaponModItems.IAIKATANAK.get()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 200, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 200, false, false));
		}
	}
}
