/*
 * GeckoLib renderer for GreatswordItem on a new GreatswordItemModel; WeaponGeoItem.renderer builds
 * it on first request.
 */
package net.mcreator.weapon.item.renderer;

import net.mcreator.weapon.item.GreatswordItem;
import net.mcreator.weapon.item.model.GreatswordItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class GreatswordItemRenderer extends GeoItemRenderer<GreatswordItem> {
	public GreatswordItemRenderer() {
		super(new GreatswordItemModel());
	}
}
