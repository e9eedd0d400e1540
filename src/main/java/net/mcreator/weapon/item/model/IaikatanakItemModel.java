/*
 * Gives GeckoLib the fixed geometry, texture and animation paths for IaikatanakItem, all under the
 * weapon namespace.
 */
package net.mcreator.weapon.item.model;

import net.mcreator.weapon.item.IaikatanakItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IaikatanakItemModel extends GeoModel<IaikatanakItem> {

    /**
     * All three paths match BigkatanaItemModel, so the two items share big_katana geometry,
     * texture and animations.
     */
    public ResourceLocation getAnimationResource(IaikatanakItem animatable) {
        return new ResourceLocation("weapon", "animations/big_katana.animation.json");
    }

    public ResourceLocation getModelResource(IaikatanakItem object) {
        return new ResourceLocation("weapon", "geo/big_katana.geo.json");
    }

    public ResourceLocation getTextureResource(IaikatanakItem object) {
        return new ResourceLocation("weapon", "textures/item/big_katana.png");
    }

}
