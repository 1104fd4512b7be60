package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/**
 * The layout whose action bar (its child drawn last, over the content) hides when the content
 * scrolls or flings down and shows when it goes up: currentActionBarTopAnimator is the action bar's
 * animation under way, and animatingForFling is set while that animation follows a fling.
 */
public class ActionBarOverlayLayout extends FrameLayout {
    public ViewPropertyAnimator currentActionBarTopAnimator;
    public boolean animatingForFling;
    private boolean hidden;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyConsumed != 0) {
            slideBar(dyConsumed > 0, false);
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        slideBar(velocityY > 0, true);
        return false;
    }

    private void slideBar(boolean hide, boolean fling) {
        if (hidden == hide) {
            return;
        }
        hidden = hide;
        if (currentActionBarTopAnimator != null) {
            currentActionBarTopAnimator.cancel();
        }
        animatingForFling = fling;
        View bar = getChildAt(getChildCount() - 1);
        currentActionBarTopAnimator = bar.animate().translationY(hide ? -bar.getHeight() : 0f).setListener(new ViewAnimatorListener(0, this));
    }
}
