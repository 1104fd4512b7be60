// Stand-in for react-native-screens' ScreenContainer: the view that holds a navigator's screens.
package com.swmansion.rnscreens;

import android.content.Context;
import android.widget.FrameLayout;

public class ScreenContainer extends FrameLayout {
    public ScreenContainer(Context context) {
        super(context);
    }
}
