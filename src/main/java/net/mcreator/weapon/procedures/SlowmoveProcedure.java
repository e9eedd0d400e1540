/*
 * Reverses a grounded entity's horizontal velocity and scales it to a tenth, leaving vertical
 * motion untouched.
 */
package net.mcreator.weapon.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class SlowmoveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20096_()) {
			// For example, an x velocity of 0.5 becomes -0.05.
			entity.m_20256_(new Vec3(-0.1 * entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), -0.1 * entity.m_20184_().m_7094_()));
		}
	}
}
