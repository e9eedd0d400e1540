/*
 * GeckoLib renderer for SwordcanesItem on a new SwordcanesItemModel; WeaponGeoItem.renderer builds
 * it on first request.
 */
package net.mcreator.weapon.item.renderer;

import net.mcreator.weapon.item.SwordcanesItem;
import net.mcreator.weapon.item.model.SwordcanesItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SwordcanesItemRenderer extends GeoItemRenderer<SwordcanesItem> {
	public SwordcanesItemRenderer() {
		super(new SwordcanesItemModel());
	}
}
