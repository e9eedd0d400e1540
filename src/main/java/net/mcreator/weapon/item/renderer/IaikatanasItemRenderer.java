package net.mcreator.weapon.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.weapon.item.IaikatanasItem;
import net.mcreator.weapon.item.model.IaikatanasItemModel;
import net.mcreator.weapon.utils.AnimUtils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.RenderUtils;

/* 
   IaikatanasItemRenderer — GeckoLib renderer for the IaikatanasItem.

  Rendering pipeline per frame:
    1. m_108829_() stores the current transformType and delegates to
       GeoItemRenderer, which calls actuallyRender().
    2. actuallyRender() caches per-frame state and delegates upward,
       then acts on renderArms.
    3. renderRecursively() walks the bone tree, hiding arm bones and, in
       first-person contexts, drawing the local player's arm and sleeve
       at the arm bone's transform before the standard GeckoLib bone
       rendering.
   */
public class IaikatanasItemRenderer extends GeoItemRenderer<IaikatanasItem> {
    /** Reciprocal of 16 (Minecraft model units per block). */
    private static final float SCALE_RECIPROCAL = 0.0625F;

    /**
     * Uses the item's own GeckoLib model; the texture and bone names come from it.
     */
    public IaikatanasItemRenderer() { super(new IaikatanasItemModel()); }

    /**
     * Renders with the texture returned by getTextureLocation().
     */
    @Override
    public RenderType getRenderType(IaikatanasItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored; the texture is always looked up again from the
        // animatable.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }

    // Reset at the end of actuallyRender() if set.
    protected boolean renderArms = false;

    /**
     * Buffer and render type seen in the latest actuallyRender() call. renderRecursively() reads
     * currentBuffer, so it must be set before super.actuallyRender() walks the bones.
     */
    protected MultiBufferSource currentBuffer;
    protected RenderType renderType;

    // The current first-person vs third-person context; updated each frame
    // in the override of m_108829_() before super delegates to actuallyRender().
    public ItemDisplayContext transformType;
    /**
     * Null until the first actuallyRender() call, so m_108829_() skips the getTransformType() call
     * on the first frame.
     */
    protected IaikatanasItem animatable;

    /**
     * Bones named here are hidden on every frame. Each entry overrides the bone's own hidden
     * state, except for arm bones.
     */
    private final Set<String> hiddenBones = new HashSet<>();
    private final Set<String> suppressedBones = new HashSet<>();

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // Must be stored before super.m_108829_(), because renderRecursively() reads transformType
        // during that call.
        this.transformType = transformType;
        if (this.animatable != null) {
            this.animatable.getTransformType(transformType);
        }
        super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn);
    }

    @Override
    public void actuallyRender(PoseStack matrixStackIn, IaikatanasItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource renderTypeBuffer,
                               VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLightIn, int packedOverlayIn,
                               float red, float green, float blue, float alpha) {
        // Store these before super.actuallyRender(), since the bone walk inside it reads them.
        this.currentBuffer = renderTypeBuffer;
        this.renderType = type;
        this.animatable = animatable;
        super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        if (this.renderArms) {
            this.renderArms = false;
        }
    }

    @Override
    public void renderRecursively(PoseStack stack, IaikatanasItem animatable, GeoBone bone, RenderType type, MultiBufferSource buffer,
                                  VertexConsumer bufferIn, boolean isReRender, float partialTick, int packedLightIn, int packedOverlayIn,
                                  float red, float green, float blue, float alpha) {
        // The client player from this instance is the one whose arm is drawn, whatever entity
        // holds the item.
        Minecraft mc = Minecraft.m_91087_();
        String name = bone.getName();
        boolean renderingArms = false;

        // Arm bones are hidden; the player's arm geometry is drawn in
        // their place below.
        if (name.equals("") || name.equals("")) {
            bone.setHidden(true);
            renderingArms = true;
        } else {
            // Non-arm bones are set on every pass, so removing a name from hiddenBones shows that
            // bone again next frame.
            bone.setHidden(this.hiddenBones.contains(name));
        }

        // transformType is dereferenced unguarded, so this relies on m_108829_() having run first
        // for this frame.
        if (this.transformType.m_269069_() && renderingArms) {
            // ── Minecraft player arm injection ────────────────────────────
            // Only for first-person display contexts (m_269069_ checks
            // first-personhood) and only on arm bones.

            AbstractClientPlayer player = mc.f_91074_;
            // Invisible players get faint arms at 0.15 alpha instead of 1.0, so the hands still
            // show.
            float armsAlpha = player.m_20145_() ? 0.15F : 1.0F;
            PlayerRenderer playerRenderer = (PlayerRenderer)mc.m_91290_().m_114382_(
                    player
            );
            // The cast relies on the player renderer's model being a PlayerModel.
            PlayerModel<AbstractClientPlayer> model = (PlayerModel)playerRenderer.m_7200_();

            /* ------------------------------------------------------------------
            Apply the bone's transform before rendering the arm model so the
            arm follows the bone:
              Translate → Pivot-adjust → Rotate → Scale → Anti-pivot-adjust
            ------------------------------------------------------------------*/
            stack.m_85836_();
            // The order matters: rotation and scale must happen about the pivot. Swapping any two
            // steps moves the arm off the bone.
            RenderUtils.translateMatrixToBone(stack, bone);
            RenderUtils.translateToPivotPoint(stack, bone);
            RenderUtils.rotateMatrixAroundBone(stack, bone);
            RenderUtils.scaleMatrixForBone(stack, bone);
            RenderUtils.translateAwayFromPivotPoint(stack, bone);

            // Arm and sleeve use the player's skin, with separate render types for the base layer
            // and the overlay layer.
            ResourceLocation loc = player.m_108560_();
            VertexConsumer armBuilder = this.currentBuffer.m_6299_(RenderType.m_110446_(loc));
            VertexConsumer sleeveBuilder = this.currentBuffer.m_6299_(RenderType.m_110473_(loc));

            // Mirrored sideways offset per arm, plus a small upward shift.
            if (name.equals("")) {
                // 0.0625 is one model pixel (1/16 block) sideways. 0.125 is two pixels upward.
                stack.m_252880_(-0.0625F, 0.125F, 0.0F);
                AnimUtils.renderPartOverBone(model.f_102812_, bone, stack, armBuilder, packedLightIn, OverlayTexture.f_118083_, armsAlpha);
                AnimUtils.renderPartOverBone(model.f_103374_, bone, stack, sleeveBuilder, packedLightIn, OverlayTexture.f_118083_, armsAlpha);
            } else if (name.equals("")) {
                stack.m_252880_(0.0625F, 0.125F, 0.0F);
                AnimUtils.renderPartOverBone(model.f_102811_, bone, stack, armBuilder, packedLightIn, OverlayTexture.f_118083_, armsAlpha);
                AnimUtils.renderPartOverBone(model.f_103375_, bone, stack, sleeveBuilder, packedLightIn, OverlayTexture.f_118083_, armsAlpha);
            }

            // Re-bind the weapon's render type so subsequent weapon cubes
            // are still drawn correctly.
            this.currentBuffer.m_6299_(RenderType.m_110473_(this.getTextureLocation(this.animatable)));
            // Pops the push made before the bone transforms, so later bones do not inherit the arm
            // offsets.
            stack.m_85849_();
        }

        // Runs for every bone, arm bones included. Those are hidden, so GeckoLib skips their own
        // cubes.
        super.renderRecursively(stack, animatable, bone, type, buffer, bufferIn, isReRender, partialTick, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    @Override
    public ResourceLocation getTextureLocation(IaikatanasItem instance) {
        return super.getTextureLocation(instance);
    }
}
