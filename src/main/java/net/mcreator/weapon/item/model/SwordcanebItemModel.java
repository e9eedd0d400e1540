/*
 * Gives GeckoLib the fixed geometry, texture and animation paths for SwordcanebItem, all under the
 * weapon namespace.
 */
package net.mcreator.weapon.item.model;

import net.mcreator.weapon.item.SwordcanebItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SwordcanebItemModel extends GeoModel<SwordcanebItem> {

    public ResourceLocation getAnimationResource(SwordcanebItem animatable) {
        return new ResourceLocation("weapon", "animations/sword_cane_b.animation.json");
    }

    public ResourceLocation getModelResource(SwordcanebItem object) {
        return new ResourceLocation("weapon", "geo/sword_cane_b.geo.json");
    }

    /**
     * The texture sword_cane.png is shared with SwordcanesItemModel, while geometry and animation
     * use the sword_cane_b files, so it must fit both UV layouts.
     */
    public ResourceLocation getTextureResource(SwordcanebItem object) {
        return new ResourceLocation("weapon", "textures/item/sword_cane.png");
    }

}
