package unnamed;

import android.animation.Animator;

/**
 * Drives an animation that starts over from a reset state each time it ends.
 */
public abstract class LoopingAnimationDelegate {
    public final Animator animator;

    public LoopingAnimationDelegate(Animator animator) {
        this.animator = animator;
    }

    public abstract void resetState();
}
