/*
 * A netherite-tier GeckoLib sword with damage 5 and speed -3.0, slower than the katanas' -2.4; it
 * has no use or tick behaviour.
 */
package net.mcreator.weapon.item;

import java.util.function.Consumer;

import net.mcreator.weapon.item.renderer.GreatswordItemRenderer;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class GreatswordItem extends GeoSwordItem {
	public GreatswordItem() {
		super(Tiers.NETHERITE, 5, -3.0F);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(WeaponGeoItem.renderer(GreatswordItemRenderer::new));
	}
}
