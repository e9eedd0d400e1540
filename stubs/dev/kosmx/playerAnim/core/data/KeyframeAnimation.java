// Stand-in for playerAnimator's dev.kosmx.playerAnim.core.data.KeyframeAnimation: the extra data only, no timing or keyframes.
package dev.kosmx.playerAnim.core.data;

import java.util.HashMap;

public final class KeyframeAnimation {
	public final HashMap<String, Object> extraData = new HashMap<>();
}
