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

    public ScrollAnimationListener(FrameLayout scrollView, int variant) {
        this.variant = variant;
        this.scrollView = scrollView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int variant = this.variant;
        FrameLayout scrollView = this.scrollView;
        animator.getClass();
        switch (variant) {
            case 0:
                ReactScrollViewHelper.emitScrollEvent(scrollView, ScrollEventType.MOMENTUM_END, 0.0f, 0.0f, false);
                // Detaching keeps this listener from firing again on later runs of the same
                // animator.
                animator.removeListener(this);
                return;
            // The cancel flag (isCanceled) is set before the scroll event is sent.
            default:
                ((HasScrollState) scrollView).getReactScrollViewScrollState().isCanceled = true;
                ReactScrollViewHelper.updateFabricScrollState(scrollView);
                ReactScrollViewHelper.emitScrollEvent(scrollView, ScrollEventType.SCROLL, 0.0f, 0.0f, true);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int variant = this.variant;
        FrameLayout scrollView = this.scrollView;
        animator.getClass();
        switch (variant) {
            case 0:
                ReactScrollViewHelper.emitScrollEvent(scrollView, ScrollEventType.MOMENTUM_END, 0.0f, 0.0f, false);
                animator.removeListener(this);
                return;
            // The end flag (isFinished) is set first; end also calls
            // ReactScrollViewHelper.updateFinalAnimatedPosition, which cancel does not.
            default:
                ((HasScrollState) scrollView).getReactScrollViewScrollState().isFinished = true;
                ReactScrollViewHelper.updateFabricScrollState(scrollView);
                ReactScrollViewHelper.updateFinalAnimatedPosition(scrollView);
                ReactScrollViewHelper.emitScrollEvent(scrollView, ScrollEventType.SCROLL, 0.0f, 0.0f, true);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        animator.getClass();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int variant = this.variant;
        FrameLayout scrollView = this.scrollView;
        animator.getClass();
        switch (variant) {
            case 0:
                return;
            default:
                // Both flags are cleared at start, so isCanceled and isFinished only describe the current run.
                ReactScrollViewScrollState scrollState = ((HasScrollState) scrollView).getReactScrollViewScrollState();
                scrollState.isCanceled = false;
                scrollState.isFinished = false;
                return;
        }
    }
}
