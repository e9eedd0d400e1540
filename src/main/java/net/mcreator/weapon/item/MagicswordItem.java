/*
 * A diamond-tier GeckoLib sword, damage 3 and speed -2.4, with no use or tick behaviour; its
 * renderer adds a glow layer.
 */
package net.mcreator.weapon.item;

import java.util.function.Consumer;

import net.mcreator.weapon.item.renderer.MagicswordItemRenderer;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class MagicswordItem extends GeoSwordItem {
	public MagicswordItem() {
		super(Tiers.DIAMOND, 3, -2.4F);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(WeaponGeoItem.renderer(MagicswordItemRenderer::new));
	}
}
