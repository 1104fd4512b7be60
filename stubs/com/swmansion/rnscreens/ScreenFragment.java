// Stands in for react-native-screens' ScreenFragment (npm only): the fragment that shows a Screen.
package com.swmansion.rnscreens;

import androidx.fragment.app.Fragment;

import unnamed.FragmentWrapper;

public class ScreenFragment extends Fragment implements FragmentWrapper {
    private final Screen screen;

    public ScreenFragment(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    @Override
    public Fragment asFragment() {
        return this;
    }
}
