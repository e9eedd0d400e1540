/*
 * Gives GeckoLib the fixed geometry, texture and animation paths for FightersfistItem, all under
 * the weapon namespace.
 */
package net.mcreator.weapon.item.model;

import net.mcreator.weapon.item.FightersfistItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FightersfistItemModel extends GeoModel<FightersfistItem> {

    /**
     * The files are named grappling rather than after the item, and each getter ignores its
     * argument, so every stack shares them.
     */
    public ResourceLocation getAnimationResource(FightersfistItem animatable) {
        return new ResourceLocation("weapon", "animations/grappling.animation.json");
    }

    public ResourceLocation getModelResource(FightersfistItem object) {
        return new ResourceLocation("weapon", "geo/grappling.geo.json");
    }

    public ResourceLocation getTextureResource(FightersfistItem object) {
        return new ResourceLocation("weapon", "textures/item/grappling.png");
    }

}
