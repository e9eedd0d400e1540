/*
 * Gives GeckoLib the fixed geometry, texture and animation paths for GreatswordItem, all under the
 * weapon namespace.
 */
package net.mcreator.weapon.item.model;

import net.mcreator.weapon.item.GreatswordItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GreatswordItemModel extends GeoModel<GreatswordItem> {

    /**
     * Each getter ignores its argument and returns a new location per call, so every stack shares
     * the same great_sword assets.
     */
    public ResourceLocation getAnimationResource(GreatswordItem animatable) {
        return new ResourceLocation("weapon", "animations/great_sword.animation.json");
    }

    public ResourceLocation getModelResource(GreatswordItem object) {
        return new ResourceLocation("weapon", "geo/great_sword.geo.json");
    }

    public ResourceLocation getTextureResource(GreatswordItem object) {
        return new ResourceLocation("weapon", "textures/item/great_sword.png");
    }

}
