package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Holds static one-line helpers for Android view and window attributes. The shadow helpers set an
 * outline shadow color to black, the cutout helpers choose how a window's layout extends into a
 * display cutout, and one helper marks a TextView as an accessibility heading.
 */
public abstract class WindowCompatHelper {
    public static void applySpotShadow(View view) {
        view.setOutlineSpotShadowColor(Color.BLACK);
    }

    public static void setShortEdgesCutout(WindowManager.LayoutParams layoutParams) {
        // Short-edges mode lets the window extend into cutouts on the short edges of the screen.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void setAccessibilityHeading(TextView textView) {
        textView.setAccessibilityHeading(true);
    }

    public static void applyAmbientShadow(View view) {
        view.setOutlineAmbientShadowColor(Color.BLACK);
    }

    public static void setAlwaysCutout(WindowManager.LayoutParams layoutParams) {
        // Always mode lets the window extend into cutouts on every edge.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
