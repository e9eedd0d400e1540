/*
 * Restores the f_22278_ attribute from the knockbackresistance value that
 * IndomitableeffectmoveProcedure stored in the world map variables, so the old value returns only
 * if that procedure ran first.
 */
package net.mcreator.weapon.procedures;

import net.mcreator.weapon.network.WeaponModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class IndomitableeffectstopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_((WeaponModVariables.MapVariables.get(world).knockbackresistance));
	}
}
