/*
 * A non-stacking GeckoLib item. Each m_6883_ call with selected true runs MagicgunmoveProcedure.
 * Each m_7579_ call raises the attacker's predator count by one.
 */
package net.mcreator.weapon.item;

import java.util.function.Consumer;

import net.mcreator.weapon.item.renderer.MagicgunItemRenderer;
import net.mcreator.weapon.network.WeaponModVariables;
import net.mcreator.weapon.procedures.MagicgunmoveProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class MagicgunItem extends GeoPlainItem {
	/**
	 * Each hit landed with the gun adds 1 to the attacker's predator count, which
	 * MagicgunmoveProcedure turns into Predator levels.
	 */
	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
		// An attacker without the player variables capability is skipped, and the hit goes on to
		// the superclass all the same.
		attacker.getCapability(WeaponModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.predator = capability.predator + 1;
			// Synced after every increment, so three hits mean three syncs.
			capability.syncPlayerVariables(attacker);
		});
		// The superclass result comes back unchanged; the count has no effect on it.
		return super.m_7579_(itemstack, target, attacker);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		if (selected)
			MagicgunmoveProcedure.execute(entity);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(WeaponGeoItem.renderer(MagicgunItemRenderer::new));
	}
}
