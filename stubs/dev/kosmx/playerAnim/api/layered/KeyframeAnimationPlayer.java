// Stand-in for playerAnimator's dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer (not ticked: it stays running).
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

/**
 * Wraps one animation that must not be null. Here isActive is always true, while playerAnimator's
 * player reports inactive once its animation has finished.
 */
public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		if (animation == null)
			throw new IllegalArgumentException("Animation can not be null");
		this.data = animation;
	}

	public KeyframeAnimation getData() {
		return data;
	}

	@Override
	public boolean isActive() {
		return true;
	}
}
