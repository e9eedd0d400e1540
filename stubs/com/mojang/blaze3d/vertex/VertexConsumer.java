// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.vertex.VertexConsumer: records whole parts instead of vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/** Stand-in: one model part or bone drawn at the current pose. */
	void drawn(String part, PoseStack poseStack, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
