// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.ModelPart: pose fields and a render that records the part.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
	public final String name;
	public float f_104200_, f_104201_, f_104202_;
	public float f_104203_, f_104204_, f_104205_;

	public ModelPart(String name, float x, float y, float z) {
		this.name = name;
		this.f_104200_ = x;
		this.f_104201_ = y;
		this.f_104202_ = z;
	}

	/**
	 * The part is always recorded here, with no visibility check and no children, whereas
	 * Minecraft's render skips hidden parts and also draws child parts.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		poseStack.m_85836_();
		poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
		poseStack.rotate('Z', f_104205_);
		poseStack.rotate('Y', f_104204_);
		poseStack.rotate('X', f_104203_);
		buffer.drawn(name, poseStack, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}
}
