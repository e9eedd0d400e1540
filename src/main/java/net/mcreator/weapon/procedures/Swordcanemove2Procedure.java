/*
 * While the off-hand item is SWORDCANEB, gives the entity f_19613_ and f_19599_ at amplifier 200
 * for 5 ticks, so the effects last only while the procedure keeps being called.
 */
package net.mcreator.weapon.procedures;

import net.mcreator.weapon.init.WeaponModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Swordcanemove2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is compared against ItemStack.f_41583_ and never matches SWORDCANEB.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WeaponModItems.SWORDCANEB.get()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 200, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 200, false, false));
		}
	}
}
