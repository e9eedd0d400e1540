// Stand-in for GeckoLib 4's software.bernie.geckolib.core.animation.AnimationController: runs its handler, checks the animation exists.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.model.GeoModel;

public class AnimationController<T extends GeoAnimatable> {
	protected final T animatable;
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected RawAnimation currentRawAnimation;
	protected boolean needsAnimationReload;
	/** Stand-in: every animation this controller (re)started, in order. */
	public final List<RawAnimation> started = new ArrayList<>();

	/**
	 * The transition time is ignored, so nothing is blended between animations.
	 */
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return name;
	}

	/**
	 * A null animation throws here and an empty one is kept, while GeckoLib stops the controller
	 * for both.
	 */
	public void setAnimation(RawAnimation rawAnimation) {
		if (needsAnimationReload || !rawAnimation.equals(currentRawAnimation)) {
			currentRawAnimation = rawAnimation;
			needsAnimationReload = false;
			started.add(rawAnimation);
		}
	}

	public void forceAnimationReset() {
		needsAnimationReload = true;
	}

	public RawAnimation getCurrentRawAnimation() {
		return currentRawAnimation;
	}

	/** Stand-in for process(...): one render's turn. */
	public void process(GeoModel<T> model, AnimationState<T> state) {
		state.withController(this);
		if (stateHandler.handle(state) == PlayState.STOP || currentRawAnimation == null)
			return;
		// A stage missing from the model throws here, while GeckoLib does not throw for a missing
		// animation.
		for (RawAnimation.Stage stage : currentRawAnimation.getAnimationStages())
			if (model.getAnimation(animatable, stage.animationName()) == null)
				throw new IllegalStateException(animatable.getClass().getSimpleName() + "'s model has no animation " + stage.animationName());
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
