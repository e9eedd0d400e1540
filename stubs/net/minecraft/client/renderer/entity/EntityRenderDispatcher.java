// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRenderDispatcher: only player renderers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
	private final PlayerRenderer playerRenderer = new PlayerRenderer();

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		// Non-player entities get null here, whereas vanilla looks the renderer up by entity type.
		return entity instanceof AbstractClientPlayer ? (EntityRenderer<? super T>) (EntityRenderer<?>) playerRenderer : null;
	}
}
