package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsSnapshot {

    /**
     * The window insets as seen from the view (its root's visible insets included).
     */
    public static WindowInsetsCompat from(View view, WindowInsets insets) {
        return WindowInsetsCompat.toWindowInsetsCompat(insets, view);
    }
}
