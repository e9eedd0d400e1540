/*
 * Removes CHECK_3 from a living entity when m_20096_ is true for it; null or non-living entities
 * are left unchanged.
 */
package net.mcreator.weapon.procedures;

import net.mcreator.weapon.init.WeaponModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Check3moveProcedure {
    public static void execute(Entity entity) {
        if (entity != null) {
            if (entity.m_20096_()) {
                if (entity instanceof LivingEntity _entity) {
                    _entity.m_21195_(WeaponModMobEffects.CHECK_3.get());
                }
            }

        }
    }
}
