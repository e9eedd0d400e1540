/*
 * A particle that passes its position, speed and sprite set straight on to SpriteSetParticle.
 */
package net.mcreator.weapon.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class AaaParticle extends SpriteSetParticle {
	/**
	 * Ignores the type argument; every particle it makes shares the one sprite set given here.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, level, x, y, z, vx, vy, vz) -> new AaaParticle(level, x, y, z, vx, vy, vz, spriteSet);
	}

	protected AaaParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(level, x, y, z, vx, vy, vz, spriteSet);
	}
}
