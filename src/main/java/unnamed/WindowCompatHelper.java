package unnamed;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public abstract class WindowCompatHelper {
    public static void applySpotShadow(View view) {
        // -16777216 is 0xFF000000, opaque black.
        view.setOutlineSpotShadowColor(-16777216);
    }

    public static void setShortEdgesCutout(WindowManager.LayoutParams layoutParams) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void setAccessibilityHeading(TextView textView) {
        textView.setAccessibilityHeading(true);
    }

    public static void applyAmbientShadow(View view) {
        view.setOutlineAmbientShadowColor(-16777216);
    }

    public static void setAlwaysCutout(WindowManager.LayoutParams layoutParams) {
        // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
