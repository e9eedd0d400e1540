package net.mcreator.weapon.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

/**
 * The mod's particles: each shows the sprites of its sprite set, moving with the speed it is
 * given.
 */
public abstract class SpriteSetParticle extends TextureSheetParticle {
	protected SpriteSetParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(level, x, y, z);
		// The speed is set after the base constructor, so vx, vy and vz replace whatever it set.
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		// Every particle of the mod shares this one render type.
		return ParticleRenderType.f_107431_;
	}
}
