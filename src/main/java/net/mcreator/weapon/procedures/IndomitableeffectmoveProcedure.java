/*
 * Saves the entity's current f_22278_ value, its knockback resistance, into the world-wide map
 * variables, syncs them, and then sets that attribute to 100. IndomitableeffectstopProcedure later
 * writes the saved value back.
 */
package net.mcreator.weapon.procedures;

import net.mcreator.weapon.network.WeaponModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class IndomitableeffectmoveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// remember the current knockback resistance so it can be restored when the effect ends
			double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22115_();
			// There is one saved slot per world, not one per entity, so every entity passing
			// through here shares it.
			WeaponModVariables.MapVariables.get(world).knockbackresistance = _setval;
			WeaponModVariables.MapVariables.get(world).syncData(world);
		}
		((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(100);
	}
}
