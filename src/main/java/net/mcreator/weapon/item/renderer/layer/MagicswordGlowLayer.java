/*
 * Adds a second pass over the magic sword's GeckoLib model that redraws it with a separate layer
 * texture. Each time the owning renderer calls render(), the layer hands the default baked model
 * back to that renderer's reRender(). It passes its own render type and a buffer taken from the
 * same buffer source.
 */
package net.mcreator.weapon.item.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.weapon.item.MagicswordItem;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class MagicswordGlowLayer extends GeoRenderLayer<MagicswordItem> {
    public MagicswordGlowLayer(GeoRenderer<MagicswordItem> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, MagicswordItem animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        // The texture location and render type are rebuilt on every call, with full white colour
        // and full alpha, and the incoming light and overlay are passed through unchanged.
        ResourceLocation glowTexture = new ResourceLocation("weapon", "textures/item/magic_sword_layer.png");
        RenderType glowRenderType = RenderType.m_110488_(glowTexture);
        this.getRenderer().reRender(this.getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
