/*
 * GeckoLib renderer for FightersfistItem on a new FightersfistItemModel; WeaponGeoItem.renderer
 * builds it on first request.
 */
package net.mcreator.weapon.item.renderer;

import net.mcreator.weapon.item.FightersfistItem;
import net.mcreator.weapon.item.model.FightersfistItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class FightersfistItemRenderer extends GeoItemRenderer<FightersfistItem> {
	public FightersfistItemRenderer() {
		super(new FightersfistItemModel());
	}
}
