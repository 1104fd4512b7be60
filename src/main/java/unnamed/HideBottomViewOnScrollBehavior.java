package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Slides its view out of sight below the bottom edge on a scroll down, and back on a scroll up;
 * currentAnimator is the slide under way.
 */
public class HideBottomViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewPropertyAnimator currentAnimator;
    private boolean hidden;

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild, View target, int axes, int type) {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout parent, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (dyConsumed == 0 || hidden == dyConsumed > 0) {
            return;
        }
        hidden = dyConsumed > 0;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        float offset = child.getHeight() + ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin;
        currentAnimator = child.animate().translationY(hidden ? offset : 0f).setListener(new ViewAnimatorListener(4, this));
    }
}
