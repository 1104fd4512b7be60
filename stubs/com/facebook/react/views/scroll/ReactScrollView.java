// Stand-in for React Native's ReactScrollView (its native library cannot load on the JVM): a vertical scroll view
// whose scrolls, flings and animated scrolls are sent to JavaScript as scroll and momentum-end events.
package com.facebook.react.views.scroll;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.widget.OverScroller;
import android.widget.ScrollView;

import unnamed.ScrollAnimationListener;
import unnamed.HasScrollState;
import unnamed.ReactScrollViewScrollState;
import unnamed.ReactScrollViewHelper;

public class ReactScrollView extends ScrollView implements HasScrollState {
    private final ReactScrollViewScrollState scrollState = new ReactScrollViewScrollState();
    private ObjectAnimator scrollAnimator;

    public ReactScrollView(Context context) {
        super(context);
    }

    @Override
    public ReactScrollViewScrollState getReactScrollViewScrollState() {
        return scrollState;
    }

    /** A fling decelerates to where the scroller stops it; a new fling or smooth scroll cancels the running one. */
    @Override
    public void fling(int velocityY) {
        OverScroller scroller = new OverScroller(getContext());
        int range = getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getHeight() - getHeight());
        scroller.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, 0, range);
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "scrollY", getScrollY(), scroller.getFinalY()).setDuration(scroller.getDuration());
        animator.addListener(new ScrollAnimationListener(this, 1));
        runScroll(animator);
    }

    /** JavaScript's scrollTo with animated: true; it cancels the running fling or smooth scroll. */
    public void reactSmoothScrollTo(int x, int y) {
        runScroll(ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofInt("scrollX", getScrollX(), x), PropertyValuesHolder.ofInt("scrollY", getScrollY(), y)));
    }

    /** Cancels the running animated scroll, which sends its momentum end, and starts this one. */
    private void runScroll(ObjectAnimator animator) {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        scrollAnimator = animator;
        animator.addListener(new ScrollAnimationListener(this, 0));
        animator.start();
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        ReactScrollViewHelper.emitScrollEvent(this, ScrollEventType.SCROLL, 0.0f, 0.0f, false);
    }
}
