package unnamed;

import android.util.Log;

// The Expo modules' logger: writes to the Android log at the message's level.
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(LogLevel level, String message, Throwable throwable) {
        Log.println(Log.VERBOSE + level.ordinal(), tag, throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }
}
