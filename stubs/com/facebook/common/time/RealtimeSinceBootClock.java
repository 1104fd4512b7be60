// Stands in for Fresco's fbcore clock (com.facebook.common.*, which the React Native stand-ins
// provide): the time since boot, in milliseconds.
package com.facebook.common.time;

import android.os.SystemClock;

public class RealtimeSinceBootClock {
    private static final RealtimeSinceBootClock INSTANCE = new RealtimeSinceBootClock();

    public static RealtimeSinceBootClock get() {
        return INSTANCE;
    }

    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
