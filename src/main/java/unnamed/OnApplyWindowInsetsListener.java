package unnamed;

import android.view.View;

/**
 * Receives a view and its insets and returns the insets that result.
 */
public interface OnApplyWindowInsetsListener {
    WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets);
}
