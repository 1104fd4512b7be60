package unnamed;

import android.animation.Animator;
import android.widget.FrameLayout;

import com.facebook.react.views.scroll.ScrollEventType;

/**
 * Variant 0 reports MOMENTUM_END and detaches itself; other variants require the view to be a HasScrollState
 * and track cancel/end flags on its scroll state.
 */
public final class ScrollAnimationListener implements Animator.AnimatorListener {
    public final int variant;
    public final FrameLayout scrollView;

    public ScrollAnimationListener(FrameLayout frameLayout, int i) {
        this.variant = i;
        this.scrollView = frameLayout;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.variant;
        FrameLayout frameLayout = this.scrollView;
        animator.getClass();
        switch (i) {
            case 0:
                ReactScrollViewHelper.emitScrollEvent(frameLayout, ScrollEventType.MOMENTUM_END, 0.0f, 0.0f, false);
                // Detaching keeps this listener from firing again on later runs of the same
                // animator.
                animator.removeListener(this);
                return;
            // The cancel flag (isCanceled) is set before the scroll event is sent.
            default:
                ((HasScrollState) frameLayout).getReactScrollViewScrollState().isCanceled = true;
                ReactScrollViewHelper.updateFabricScrollState(frameLayout);
                ReactScrollViewHelper.emitScrollEvent(frameLayout, ScrollEventType.SCROLL, 0.0f, 0.0f, true);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.variant;
        FrameLayout frameLayout = this.scrollView;
        animator.getClass();
        switch (i) {
            case 0:
                ReactScrollViewHelper.emitScrollEvent(frameLayout, ScrollEventType.MOMENTUM_END, 0.0f, 0.0f, false);
                animator.removeListener(this);
                return;
            // The end flag (isFinished) is set first; end also calls
            // ReactScrollViewHelper.updateFinalAnimatedPosition, which cancel does not.
            default:
                ((HasScrollState) frameLayout).getReactScrollViewScrollState().isFinished = true;
                ReactScrollViewHelper.updateFabricScrollState(frameLayout);
                ReactScrollViewHelper.updateFinalAnimatedPosition(frameLayout);
                ReactScrollViewHelper.emitScrollEvent(frameLayout, ScrollEventType.SCROLL, 0.0f, 0.0f, true);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = this.variant;
        animator.getClass();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.variant;
        FrameLayout frameLayout = this.scrollView;
        animator.getClass();
        switch (i) {
            case 0:
                return;
            default:
                // Both flags are cleared at start, so isCanceled and isFinished only describe the current run.
                ReactScrollViewScrollState reactScrollViewScrollState = ((HasScrollState) frameLayout).getReactScrollViewScrollState();
                reactScrollViewScrollState.isCanceled = false;
                reactScrollViewScrollState.isFinished = false;
                return;
        }
    }
}
