package unnamed;

import android.app.Activity;
import android.graphics.Rect;

// Reads an activity's current window bounds.
public final class jt {
    private static final jt INSTANCE = new jt();

    public static jt a() {
        return INSTANCE;
    }

    public Rect i(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
