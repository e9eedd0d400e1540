/*
 * Draws IaikatanaItem through GeckoLib with IaikatanaItemModel and, when the stored display
 * context passes m_269069_, draws the player's arm and sleeve over the model's arm bones.
 * m_108829_ records the display context, then the superclass render reaches actuallyRender, which
 * caches the buffer source, render type and animatable in fields before walking the bones through
 * renderRecursively. renderRecursively reads those cached fields, so it depends on that call order
 * within each render. The cached state lives on the renderer instance and is overwritten on every
 * render.
 */
package net.mcreator.weapon.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.weapon.item.IaikatanaItem;
import net.mcreator.weapon.item.model.IaikatanaItemModel;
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

public class IaikatanaItemRenderer extends GeoItemRenderer<IaikatanaItem> {
    /**
     * Binds the renderer to a new IaikatanaItemModel, which supplies the iai_katana geometry,
     * texture and animation paths.
     */
    public IaikatanaItemRenderer() {
        super(new IaikatanaItemModel());
    }

    /**
     * Ignores the texture argument and builds the render type from getTextureLocation, which
     * resolves through the model to textures/item/iai_katana.png; renderRecursively requests the
     * same render type again after drawing the arm.
     */
    @Override
    public RenderType getRenderType(IaikatanaItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    /**
     * Equals 0.0625, so 2 * SCALE_RECIPROCAL is 0.125; these are the arm offsets used in
     * renderRecursively.
     */
    private static final float SCALE_RECIPROCAL = 1.0F / 16.0F;

    protected boolean renderArms = false;
    /**
     * Set by actuallyRender; renderRecursively takes the skin and item-texture consumers from it,
     * so it stays null until the first actuallyRender.
     */
    protected MultiBufferSource currentBuffer;
    protected RenderType renderType;
    /**
     * Stored by m_108829_ before each render; renderRecursively dereferences it, so it must be set
     * before any bone is drawn.
     */
    public ItemDisplayContext transformType;
    /**
     * Assigned only in actuallyRender, so m_108829_ sees the instance left by the previous render,
     * or null on the very first one.
     */
    protected IaikatanaItem animatable;

    /**
     * A non-arm bone is hidden exactly when its name is in this set, so while the set is empty all
     * such bones are shown.
     */
    private final Set<String> hiddenBones = new HashSet<>();
    private final Set<String> suppressedBones = new HashSet<>();

    /**
     * Records the display context before delegating, because renderRecursively runs inside the
     * super call and reads it.
     */
    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        this.transformType = transformType;
        // On the first render animatable is still null and this call is skipped; afterwards the
        // context goes to the instance cached by the previous actuallyRender.
        if (this.animatable != null) {
            this.animatable.getTransformType(transformType);
        }

        super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn);
    }

    /**
     * Caches the buffer source, render type and animatable before calling super, because the super
     * call walks the bones through renderRecursively, which reads currentBuffer and animatable.
     */
    @Override
    public void actuallyRender(PoseStack poseStack, IaikatanaItem animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                               boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.currentBuffer = bufferSource;
        this.renderType = renderType;
        this.animatable = animatable;
        super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);

        // Clears the flag after the bone pass so it does not carry into the next render.
        if (this.renderArms) {
            this.renderArms = false;
        }
    }

    // Render arm on item animation in First Person
    @Override
    public void renderRecursively(PoseStack poseStack, IaikatanaItem animatable, GeoBone bone, RenderType type, MultiBufferSource bufferSource,
                                  VertexConsumer buffer, boolean isReRendered, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Minecraft mc = Minecraft.m_91087_(); //Main Minecraft instance

        String name = bone.getName(); // Name of the current bone
        boolean renderingArms = false; // Set default false

        //Hiding all hands bone
        if (name.equals("") || name.equals("")) {
            // The arm bone's own cubes are hidden from the GeckoLib pass, and the flag lets the
            // block below draw the player's arm in their place.
            bone.setHidden(true);

            renderingArms = true;
        } else {
            // Any other bone is hidden exactly when hiddenBones holds its name, which also unhides
            // a bone that an earlier state hid.
            bone.setHidden(this.hiddenBones.contains(name));
        }

        // Runs only for arm bones and only when m_269069_ holds for the context stored by
        // m_108829_; every other bone goes straight to the superclass.
        if (this.transformType.m_269069_() && renderingArms) {
            // The player is read from mc.f_91074_, not from the stack, and its renderer and model
            // supply the arm parts.
            AbstractClientPlayer player = mc.f_91074_;
            // Alpha is 0.15 when m_20145_ returns true and 1.0 otherwise; it is passed to every
            // arm and sleeve draw below.
            float alphaPlayer = player.m_20145_() ? 0.15F : 1.0F;
            // The cast assumes the renderer found for this player is a PlayerRenderer.
            PlayerRenderer playerRenderer = (PlayerRenderer)mc.m_91290_().m_114382_(player);
            PlayerModel<AbstractClientPlayer> playerModel = playerRenderer.m_7200_();
            poseStack.m_85836_();
            // Moves to the bone, then rotates and scales between the translations to and away from
            // its pivot, so the player part turns and scales around the bone's pivot rather than
            // the origin.
            RenderUtils.translateMatrixToBone(poseStack, bone);
            RenderUtils.translateToPivotPoint(poseStack, bone);
            RenderUtils.rotateMatrixAroundBone(poseStack, bone);
            RenderUtils.scaleMatrixForBone(poseStack, bone);
            RenderUtils.translateAwayFromPivotPoint(poseStack, bone);
            
            // The player's skin feeds two consumers from the cached buffer source, one per render
            // type: armBuilder for the arm part and sleeveBuilder for the sleeve part.
            ResourceLocation playerSkin = player.m_108560_();
            VertexConsumer armBuilder = this.currentBuffer.m_6299_(RenderType.m_110446_(playerSkin));
            VertexConsumer sleeveBuilder = this.currentBuffer.m_6299_(RenderType.m_110473_(playerSkin));

            // For this arm the player parts are shifted by (-0.0625, 0.125, 0) before the arm and
            // then the sleeve are drawn over the bone.
            if (name.equals("")) {
                poseStack.m_252880_(-SCALE_RECIPROCAL, 2 * SCALE_RECIPROCAL, 0);
                AnimUtils.renderPartOverBone(playerModel.f_102812_, bone, poseStack, armBuilder, packedLight, OverlayTexture.f_118083_, alphaPlayer);
                AnimUtils.renderPartOverBone(playerModel.f_103374_, bone, poseStack, sleeveBuilder, packedLight, OverlayTexture.f_118083_, alphaPlayer);
            } else if (name.equals("")) {
                // Mirrors the branch above with x at +0.0625 and the other pair of player model
                // parts.
                poseStack.m_252880_(SCALE_RECIPROCAL, 2 * SCALE_RECIPROCAL, 0);
                AnimUtils.renderPartOverBone(playerModel.f_102811_, bone, poseStack, armBuilder, packedLight, OverlayTexture.f_118083_, alphaPlayer);
                AnimUtils.renderPartOverBone(playerModel.f_103375_, bone, poseStack, sleeveBuilder, packedLight, OverlayTexture.f_118083_, alphaPlayer);
            }
            
            // Restoring current texture after render sleeves
            this.currentBuffer.m_6299_(RenderType.m_110473_(this.getTextureLocation(this.animatable)));
            // Closes the block opened by m_85836_ above; the two calls must stay paired so the
            // bone and offset transforms do not reach later bones.
            poseStack.m_85849_();
        }

        // Every bone, arm or not, still goes to the superclass, which draws its cubes unless
        // hidden above and then its child bones.
        super.renderRecursively(poseStack, animatable, bone, type, bufferSource, buffer, isReRendered, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Public pass-through to the superclass lookup, which resolves through
     * IaikatanaItemModel.getTextureResource; getRenderType and the texture restore in
     * renderRecursively both use it.
     */
    public ResourceLocation getTextureLocation(IaikatanaItem instance) {
        return super.getTextureLocation(instance);
    }

}
