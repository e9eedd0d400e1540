/*
 * WeaponGeoItem.renderer builds this for MagicswordItem on first request.
 */
package net.mcreator.weapon.item.renderer;

import net.mcreator.weapon.item.MagicswordItem;
import net.mcreator.weapon.item.model.MagicswordItemModel;
import net.mcreator.weapon.item.renderer.layer.MagicswordGlowLayer;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Draws the magic sword, then its glow pass.
 */
public class MagicswordItemRenderer extends GeoItemRenderer<MagicswordItem> {
	public MagicswordItemRenderer() {
		super(new MagicswordItemModel());
		// MagicswordGlowLayer gets this renderer and is added only after the model has been passed
		// to the superclass.
		addRenderLayer(new MagicswordGlowLayer(this));
	}
}
