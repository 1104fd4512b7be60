// Stands in for react-native-screens' Screen view (npm only): holds its activity state.
package com.swmansion.rnscreens;

import unnamed.ScreenActivityState;

public class Screen {
    private ScreenActivityState activityState;

    public ScreenActivityState getActivityState() {
        return activityState;
    }

    public void setActivityState(ScreenActivityState activityState) {
        this.activityState = activityState;
    }
}
