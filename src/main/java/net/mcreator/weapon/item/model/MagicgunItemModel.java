/*
 * Gives GeckoLib the fixed geometry, texture and animation paths for MagicgunItem, all under the
 * weapon namespace.
 */
package net.mcreator.weapon.item.model;

import net.mcreator.weapon.item.MagicgunItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MagicgunItemModel extends GeoModel<MagicgunItem> {

    /**
     * Each getter ignores its argument and returns a new location per call, so every stack shares
     * the same magic_gun assets.
     */
    public ResourceLocation getAnimationResource(MagicgunItem animatable) {
        return new ResourceLocation("weapon", "animations/magic_gun.animation.json");
    }

    public ResourceLocation getModelResource(MagicgunItem object) {
        return new ResourceLocation("weapon", "geo/magic_gun.geo.json");
    }

    public ResourceLocation getTextureResource(MagicgunItem object) {
        return new ResourceLocation("weapon", "textures/item/magic_gun.png");
    }

}
