/*
 * Gives GeckoLib the fixed geometry, texture and animation paths for IaikatanaItem, all under the
 * weapon namespace.
 */
package net.mcreator.weapon.item.model;

import net.mcreator.weapon.item.IaikatanaItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IaikatanaItemModel extends GeoModel<IaikatanaItem> {

    /**
     * IaikatanaItemRenderer is built on this model, and its getRenderType takes the texture from
     * the getTextureResource path here.
     */
    public ResourceLocation getAnimationResource(IaikatanaItem animatable) {
        return new ResourceLocation("weapon", "animations/iai_katana.animation.json");
    }

    public ResourceLocation getModelResource(IaikatanaItem object) {
        return new ResourceLocation("weapon", "geo/iai_katana.geo.json");
    }

    public ResourceLocation getTextureResource(IaikatanaItem object) {
        return new ResourceLocation("weapon", "textures/item/iai_katana.png");
    }

}
