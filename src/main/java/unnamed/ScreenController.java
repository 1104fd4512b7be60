package unnamed;

import android.app.Activity;

/** A screen's header whose back button goes back in its Activity. */
public class ScreenController {
    public final Activity activity;

    public ScreenController(Activity activity) {
        this.activity = activity;
    }

    public static void handleClick(ScreenController controller) {
        controller.activity.onBackPressed();
    }
}
