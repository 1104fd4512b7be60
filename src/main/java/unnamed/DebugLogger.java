package unnamed;

import android.util.Log;

// React Native's warning log.
public final class DebugLogger {
    public static void log(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void t(String tag, String message) {
        Log.w(tag, message);
    }
}
