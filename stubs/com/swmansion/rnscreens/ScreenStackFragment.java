// Stand-in for react-native-screens' ScreenStackFragment: one screen of a native stack; it keeps the window
// insets its container hands it, which lay out its header and status-bar space, and it can be dismissed
// from its stack.
package com.swmansion.rnscreens;

import androidx.core.view.WindowInsetsCompat;

public class ScreenStackFragment {
    private WindowInsetsCompat insets;
    private boolean dismissed;

    public void setInsets(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public WindowInsetsCompat getInsets() {
        return insets;
    }

    /** Takes the screen off its stack. */
    public void dismiss() {
        dismissed = true;
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
