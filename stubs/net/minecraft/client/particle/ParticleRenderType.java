// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.ParticleRenderType (only the sheet the mod's particles name).
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107431_ = new ParticleRenderType() {
	};
}
