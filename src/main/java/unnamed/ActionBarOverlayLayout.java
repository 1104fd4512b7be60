package unnamed;

import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/**
 * The layout whose action bar hides and shows on scroll: w is the action bar's animation under
 * way, and j is set while that animation follows a fling.
 */
public class ActionBarOverlayLayout extends FrameLayout {
    public ViewPropertyAnimator w;
    public boolean j;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }
}
