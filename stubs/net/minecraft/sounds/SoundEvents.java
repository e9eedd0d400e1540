// Stand-in for Minecraft 1.20.1's net.minecraft.sounds.SoundEvents: registers the vanilla sounds the weapon mod looks up by id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		for (String id : new String[] { "entity.glow_squid.squirt", "entity.player.attack.sweep" })
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
	}
}
