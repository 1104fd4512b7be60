// Stand-in for react-native-screens' ScreenStackFragment: one screen of a native stack; it keeps the window
// insets its container hands it, which lay out its header and status-bar space.
package com.swmansion.rnscreens;

import androidx.core.view.WindowInsetsCompat;

public class ScreenStackFragment {
    private WindowInsetsCompat insets;

    public void Z(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public WindowInsetsCompat getInsets() {
        return insets;
    }
}
