/*
 * Callback that receives a view with its window insets and returns the insets to apply.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
