/*
 * Static wrappers that write straight to android.util.Log at error or warning level, with no
 * isLoggable check, optionally attaching a Throwable.
 */
package unnamed;

import android.util.Log;

/**
 * React Native's error and warning log.
 */
public final class DebugLogger {
    public static void log(String tag, String message) {
        Log.e(tag, message);
    }

    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
