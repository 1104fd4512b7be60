/*
 * Declares the calls that native modules' logging goes through: typed entries with a scope, tagged
 * debug and info lines, warnings, errors with a throwable or fields, and an isEnabled check per
 * tag.
 */
package unnamed;

import java.util.Map;

/**
 * Where the native modules' log entries go.
 */
public interface LogSink {
    void logEvent(LogType type, String scope, boolean z);

    void log(LogType type, Object data, String scope, boolean z);

    void logError(LogType type, String scope, Throwable th, boolean z);

    void logDebug(String tag, String msg);

    void logInfo(String tag, String msg);

    void warn(String scope, String message, boolean z);

    void logMessage(String message);

    boolean isEnabled(String tag);

    void logWithFields(String tag, String msg, Map map);

    void logErrorWithFields(String tag, String msg, Throwable th, Map map);

    void logErrorMessage(String message);
}
