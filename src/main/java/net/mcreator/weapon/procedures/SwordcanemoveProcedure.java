/*
 * Applies the same two 5-tick, amplifier-200 effects as Swordcanemove2Procedure, but under the
 * opposite test: whenever the off-hand item is not SWORDCANES.
 */
package net.mcreator.weapon.procedures;

import net.mcreator.weapon.init.WeaponModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SwordcanemoveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An empty off-hand also counts as not SWORDCANES, so the effects still apply. Non-living
		// entities pass this test as well, but the LivingEntity checks below skip them.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != WeaponModItems.SWORDCANES.get()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 200, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 200, false, false));
		}
	}
}
