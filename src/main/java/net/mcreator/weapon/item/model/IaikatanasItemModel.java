/*
 * Gives GeckoLib the fixed geometry, texture and animation paths for IaikatanasItem, all under the
 * weapon namespace.
 */
package net.mcreator.weapon.item.model;

import net.mcreator.weapon.item.IaikatanasItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IaikatanasItemModel extends GeoModel<IaikatanasItem> {

    public ResourceLocation getAnimationResource(IaikatanasItem animatable) {
        return new ResourceLocation("weapon", "animations/iai_katana_s.animation.json");
    }

    public ResourceLocation getModelResource(IaikatanasItem object) {
        return new ResourceLocation("weapon", "geo/iai_katana_s.geo.json");
    }

    /**
     * The texture is iai_katana.png, shared with IaikatanaItemModel, while geometry and animation
     * use the iai_katana_s files, so that texture must fit the iai_katana_s UV layout.
     */
    public ResourceLocation getTextureResource(IaikatanasItem object) {
        return new ResourceLocation("weapon", "textures/item/iai_katana.png");
    }

}
