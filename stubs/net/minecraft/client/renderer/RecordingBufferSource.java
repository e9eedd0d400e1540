// Stand-in only (no vanilla counterpart): a MultiBufferSource that records what is drawn, for tests to read.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class RecordingBufferSource implements MultiBufferSource {
	/** One drawn part or bone; pose is the row-major matrix it was drawn with. */
	public record Draw(RenderType type, String part, float[] pose) {
	}

	public final List<Draw> draws = new ArrayList<>();

	@Override
	public VertexConsumer m_6299_(RenderType type) {
		return (part, poseStack, light, overlay, red, green, blue, alpha) -> draws.add(new Draw(type, part, poseStack.pose()));
	}

	public List<Draw> drawsWith(ResourceLocation texture) {
		return draws.stream().filter(d -> d.type().texture().equals(texture)).toList();
	}
}
