package net.mcreator.weapon.utils;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;

import software.bernie.geckolib.cache.object.GeoBone;

public class AnimUtils {
	/**
	 * Draws the part at the current pose, which the caller has already moved onto the bone, so the
	 * part's own offset and rotation are left out of the draw.
	 */
	public static void renderPartOverBone(ModelPart part, GeoBone bone, PoseStack stack, VertexConsumer buffer, int packedLight, int packedOverlay, float alpha) {
		// The part's six pose fields are saved so they can be put back after the draw.
		float x = part.f_104200_;
		float y = part.f_104201_;
		float z = part.f_104202_;
		float xRot = part.f_104203_;
		float yRot = part.f_104204_;
		float zRot = part.f_104205_;
		part.f_104200_ = 0;
		part.f_104201_ = 0;
		part.f_104202_ = 0;
		part.f_104203_ = 0;
		part.f_104204_ = 0;
		part.f_104205_ = 0;
		// The colour is drawn at full value, and only alpha comes from the caller.
		part.m_104306_(stack, buffer, packedLight, packedOverlay, 1, 1, 1, alpha);
		// Restoring the fields leaves the part as it was for any later draw of its own model.
		part.f_104200_ = x;
		part.f_104201_ = y;
		part.f_104202_ = z;
		part.f_104203_ = xRot;
		part.f_104204_ = yRot;
		part.f_104205_ = zRot;
	}
}
