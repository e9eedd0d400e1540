// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleType (only what the weapon mod uses).
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
	/**
	 * overrideLimiter is ignored; Minecraft keeps it.
	 */
	public ParticleType(boolean overrideLimiter) {
	}
}
