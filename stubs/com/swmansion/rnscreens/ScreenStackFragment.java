// Stands in for react-native-screens' ScreenStackFragment (npm only): a screen of a native stack, here only
// its dismissal from the stack.
package com.swmansion.rnscreens;

public class ScreenStackFragment {
    private boolean dismissed;

    /** Takes the screen off its stack. */
    public void Y() {
        dismissed = true;
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
