// Stand-in for playerAnimator's dev.kosmx.playerAnim.core.data.KeyframeAnimation: timing and extra data, no keyframes.
package dev.kosmx.playerAnim.core.data;

import java.util.HashMap;

public final class KeyframeAnimation {
	public final int beginTick;
	public final int endTick;
	public final int stopTick;
	public final boolean isInfinite;
	public final int returnToTick;
	public final HashMap<String, Object> extraData = new HashMap<>();

	public KeyframeAnimation(int beginTick, int endTick, int stopTick, boolean isInfinite, int returnToTick) {
		this.beginTick = beginTick;
		this.endTick = endTick;
		this.stopTick = stopTick;
		this.isInfinite = isInfinite;
		this.returnToTick = returnToTick;
	}
}
