/*
 * Gives GeckoLib the fixed geometry, texture and animation paths for BigkatanaItem, all under the
 * weapon namespace.
 */
package net.mcreator.weapon.item.model;

import net.mcreator.weapon.item.BigkatanaItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BigkatanaItemModel extends GeoModel<BigkatanaItem> {

    /**
     * Each getter ignores its argument and builds a new location on every call, so every stack
     * shares the same big_katana assets.
     */
    public ResourceLocation getAnimationResource(BigkatanaItem animatable) {
        return new ResourceLocation("weapon", "animations/big_katana.animation.json");
    }

    public ResourceLocation getModelResource(BigkatanaItem object) {
        return new ResourceLocation("weapon", "geo/big_katana.geo.json");
    }

    public ResourceLocation getTextureResource(BigkatanaItem object) {
        return new ResourceLocation("weapon", "textures/item/big_katana.png");
    }

}
