// Stand-in for playerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry: loads assets/<ns>/player_animation/<path>.json.
package dev.kosmx.playerAnim.minecraftApi;

import com.google.gson.JsonObject;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationRegistry {
	private static final Map<ResourceLocation, KeyframeAnimation> animations = new HashMap<>();

	public static KeyframeAnimation getAnimation(ResourceLocation identifier) {
		// Animations are loaded one at a time on first request here, whereas playerAnimator loads
		// all of them when resources reload.
		return animations.computeIfAbsent(identifier, PlayerAnimationRegistry::load);
	}

	private static KeyframeAnimation load(ResourceLocation id) {
		JsonObject json = Minecraft.readAsset(new ResourceLocation(id.m_135827_(), "player_animation/" + id.m_135815_() + ".json"));
		if (json == null)
			return null;
		KeyframeAnimation animation = new KeyframeAnimation();
		animation.extraData.put("name", json.get("name").getAsString());
		return animation;
	}
}
