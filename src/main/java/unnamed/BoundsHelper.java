/*
 * Returns the bounds of an activity's window through one shared instance, read fresh from its
 * window manager on each call.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

// Reads an activity's current window bounds.
public final class BoundsHelper {
    private static final BoundsHelper INSTANCE = new BoundsHelper();

    public static BoundsHelper getInstance() {
        return INSTANCE;
    }

    public Rect currentWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
