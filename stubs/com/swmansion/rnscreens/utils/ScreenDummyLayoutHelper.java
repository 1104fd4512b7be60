// Stands in for react-native-screens' ScreenDummyLayoutHelper (npm only); only its companion is read.
package com.swmansion.rnscreens.utils;

import unnamed.ScreenLayoutHelperCompanion;

public final class ScreenDummyLayoutHelper {
    public static final ScreenLayoutHelperCompanion Companion = new ScreenLayoutHelperCompanion();
}
