/*
 * Gives GeckoLib the fixed geometry, texture and animation paths for MagicswordItem, all under the
 * weapon namespace.
 */
package net.mcreator.weapon.item.model;

import net.mcreator.weapon.item.MagicswordItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MagicswordItemModel extends GeoModel<MagicswordItem> {

    /**
     * Each getter ignores its argument and returns a new location per call, so every stack shares
     * the same magic_sword assets.
     */
    public ResourceLocation getAnimationResource(MagicswordItem animatable) {
        return new ResourceLocation("weapon", "animations/magic_sword.animation.json");
    }

    public ResourceLocation getModelResource(MagicswordItem object) {
        return new ResourceLocation("weapon", "geo/magic_sword.geo.json");
    }

    public ResourceLocation getTextureResource(MagicswordItem object) {
        return new ResourceLocation("weapon", "textures/item/magic_sword.png");
    }

}
