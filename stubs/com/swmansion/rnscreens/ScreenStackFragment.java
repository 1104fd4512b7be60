// Stands in for react-native-screens' ScreenStackFragment (npm only): a screen in a stack.
package com.swmansion.rnscreens;

public class ScreenStackFragment extends ScreenFragment {
    public ScreenStackFragment(Screen screen) {
        super(screen);
    }
}
