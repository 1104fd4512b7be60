/*
 * Static helpers that format a message with String.format and send it to android.util.Log only
 * when Log.isLoggable allows that level for the tag. The two verbose methods use the given class's
 * simple name as the tag.
 */
package unnamed;

import android.util.Log;

/**
 * Logs through android.util.Log when the tag's level is enabled.
 */
public final class DebugLog {
    public static void verbose(String format, Object arg, Class cls) {
        if (Log.isLoggable(cls.getSimpleName(), Log.VERBOSE)) {
            Log.v(cls.getSimpleName(), String.format(format, arg));
        }
    }

    public static void verboseFor(Class cls, String format, Object arg1, Object arg2) {
        if (Log.isLoggable(cls.getSimpleName(), Log.VERBOSE)) {
            Log.v(cls.getSimpleName(), String.format(format, arg1, arg2));
        }
    }

    public static void info(String tag, String message) {
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, message);
        }
    }
}
