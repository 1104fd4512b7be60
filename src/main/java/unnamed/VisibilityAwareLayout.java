/*
 * FrameLayout whose clearFocus is skipped only while the view is INVISIBLE; GONE and VISIBLE views
 * still clear focus normally.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameLayout, который не сбрасывает фокус, пока он невидим.
 */

public final class VisibilityAwareLayout extends FrameLayout {

    public VisibilityAwareLayout(Context context) {
        super(context);
    }

    @Override
    public void clearFocus() {
        if (getVisibility() != View.INVISIBLE) {
            super.clearFocus();
        }
    }

}
