/*
 * Writes error lines, with the throwable's stack trace, and info lines to Android's Log.
 */
package unnamed;

import android.util.Log;

/**
 * Fabric's log lines.
 */
public final class FabricLog {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
