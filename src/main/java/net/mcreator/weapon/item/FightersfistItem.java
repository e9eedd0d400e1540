/*
 * A non-stacking GeckoLib item with no use action; each m_6883_ call with selected true runs
 * FightersfistmoveProcedure, and FightersfistItemRenderer draws it.
 */
package net.mcreator.weapon.item;

import java.util.function.Consumer;

import net.mcreator.weapon.item.renderer.FightersfistItemRenderer;
import net.mcreator.weapon.procedures.FightersfistmoveProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class FightersfistItem extends GeoPlainItem {
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// The procedure gets only the entity, not the level or the stack.
		if (selected)
			FightersfistmoveProcedure.execute(entity);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(WeaponGeoItem.renderer(FightersfistItemRenderer::new));
	}
}
