package unnamed;

import android.util.Log;

/**
 * Holds the handler the purchases SDK logs through. It starts as one that writes to the Android
 * log and may be replaced.
 */
public final class LogHandlers {
    public static LogHandler current = new DefaultLogHandler();

    public static final class DefaultLogHandler implements LogHandler {
        @Override
        public final void verbose(String tag, String message) {
            Log.v(tag, message);
        }

        @Override
        public final void debug(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public final void info(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public final void warn(String tag, String message) {
            Log.w(tag, message);
        }

        // Callers give no tag for errors, so the error tag is built here.
        @Override
        public final void error(String message, Throwable throwable) {
            Log.e("[Purchases] - " + LogLevel.ERROR.name(), message, throwable);
        }
    }
}
