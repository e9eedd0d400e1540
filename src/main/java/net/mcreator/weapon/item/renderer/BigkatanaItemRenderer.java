/*
 * GeckoLib renderer for BigkatanaItem on a new BigkatanaItemModel; WeaponGeoItem.renderer builds
 * it on first request.
 */
package net.mcreator.weapon.item.renderer;

import net.mcreator.weapon.item.BigkatanaItem;
import net.mcreator.weapon.item.model.BigkatanaItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class BigkatanaItemRenderer extends GeoItemRenderer<BigkatanaItem> {
	public BigkatanaItemRenderer() {
		super(new BigkatanaItemModel());
	}
}
