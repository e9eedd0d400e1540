/*
 * GeckoLib renderer for SwordcanebItem on a new SwordcanebItemModel; WeaponGeoItem.renderer builds
 * it on first request.
 */
package net.mcreator.weapon.item.renderer;

import net.mcreator.weapon.item.SwordcanebItem;
import net.mcreator.weapon.item.model.SwordcanebItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SwordcanebItemRenderer extends GeoItemRenderer<SwordcanebItem> {
	public SwordcanebItemRenderer() {
		super(new SwordcanebItemModel());
	}
}
