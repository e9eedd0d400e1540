/*
 * GeckoLib renderer for MagicgunItem on a new MagicgunItemModel; WeaponGeoItem.renderer builds it
 * on first request.
 */
package net.mcreator.weapon.item.renderer;

import net.mcreator.weapon.item.MagicgunItem;
import net.mcreator.weapon.item.model.MagicgunItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MagicgunItemRenderer extends GeoItemRenderer<MagicgunItem> {
	public MagicgunItemRenderer() {
		super(new MagicgunItemModel());
	}
}
