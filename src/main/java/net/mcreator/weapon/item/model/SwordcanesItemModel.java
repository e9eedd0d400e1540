/*
 * Gives GeckoLib the fixed geometry, texture and animation paths for SwordcanesItem, all under the
 * weapon namespace.
 */
package net.mcreator.weapon.item.model;

import net.mcreator.weapon.item.SwordcanesItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SwordcanesItemModel extends GeoModel<SwordcanesItem> {

    public ResourceLocation getAnimationResource(SwordcanesItem animatable) {
        return new ResourceLocation("weapon", "animations/sword_cane_s.animation.json");
    }

    public ResourceLocation getModelResource(SwordcanesItem object) {
        return new ResourceLocation("weapon", "geo/sword_cane_s.geo.json");
    }

    /**
     * The texture sword_cane.png is shared with SwordcanebItemModel, while geometry and animation
     * use the sword_cane_s files, so it must fit both UV layouts.
     */
    public ResourceLocation getTextureResource(SwordcanesItem object) {
        return new ResourceLocation("weapon", "textures/item/sword_cane.png");
    }

}
