/*
 * An iron-tier GeckoLib sword with damage 3 and speed -2.4 and no use action. Each m_6883_ call
 * runs SwordcanemoveProcedure only while selected is true, and then always runs
 * Swordcanemove2Procedure; both get only the entity.
 */
package net.mcreator.weapon.item;

import java.util.function.Consumer;

import net.mcreator.weapon.item.renderer.SwordcanebItemRenderer;
import net.mcreator.weapon.procedures.Swordcanemove2Procedure;
import net.mcreator.weapon.procedures.SwordcanemoveProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * The sword cane's blade.
 */
public class SwordcanebItem extends GeoSwordItem {
	public SwordcanebItem() {
		super(Tiers.IRON, 3, -2.4F);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		if (selected)
			SwordcanemoveProcedure.execute(entity);
		// Runs on every call, whether the blade is selected or not.
		Swordcanemove2Procedure.execute(entity);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(WeaponGeoItem.renderer(SwordcanebItemRenderer::new));
	}
}
