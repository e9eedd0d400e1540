// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffectInstance (only what the weapon mod uses).
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	/** The one that takes over when this runs out: weaker and longer, counting down alongside. */
	private MobEffectInstance behind;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		// ambient and visible are dropped; vanilla keeps them.
		this.duration = duration;
		this.amplifier = amplifier;
	}

	private MobEffectInstance(MobEffectInstance from) {
		this(from.effect, from.duration, from.amplifier, false, false);
		this.behind = from.behind;
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	/**
	 * Takes in other: a stronger one takes over (this waits behind it when it would outlast it),
	 * an as strong and longer one lengthens this, a weaker and longer one waits behind. True when
	 * this changed.
	 */
	public boolean m_19558_(MobEffectInstance other) {
		if (other.amplifier > amplifier) {
			if (duration > other.duration)
				behind = new MobEffectInstance(this);
			amplifier = other.amplifier;
			duration = other.duration;
			return true;
		}
		if (other.duration <= duration)
			return false;
		if (other.amplifier == amplifier) {
			duration = other.duration;
			return true;
		}
		if (behind == null)
			behind = new MobEffectInstance(other);
		else
			behind.m_19558_(other);
		return false;
	}

	/**
	 * One tick: applies the effect where its tick rule says so and counts down; when it runs out,
	 * the one behind takes over with the time it has left and onHiddenExpire runs. False once
	 * nothing is left.
	 */
	public boolean m_19552_(LivingEntity entity, Runnable onHiddenExpire) {
		// A duration of -1 runs out at once here; vanilla treats it as infinite.
		if (duration > 0) {
			if (effect.m_6584_(duration, amplifier))
				effect.m_6742_(entity, amplifier);
			if (countDown())
				onHiddenExpire.run();
		}
		return duration > 0;
	}

	/** Counts this and those behind down; true when the one behind took over. */
	private boolean countDown() {
		if (behind != null)
			behind.countDown();
		if (duration > 0)
			duration--;
		if (duration > 0 || behind == null)
			return false;
		amplifier = behind.amplifier;
		duration = behind.duration;
		behind = behind.behind;
		return true;
	}
}
