// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.Particle (only what the weapon mod uses; not ticked).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected double f_107212_, f_107213_, f_107214_;
	protected double f_107215_, f_107216_, f_107217_;
	protected int f_107224_;
	/** Stand-in: a fixed lifetime, as particles here never tick. */
	protected int f_107225_ = 20;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
	}

	public abstract ParticleRenderType m_7556_();
}
