/*
 * Every sink method has an empty body, so this can be supplied wherever a sink is required and
 * output must be suppressed.
 */
package unnamed;

import java.util.Map;

// Logger that discards everything it is given.
public final class NoOpLogger implements LogSink {
    @Override
    public final void logEvent(LogType type, String scope, boolean z) {
    }

    @Override
    public final void log(LogType type, Object data, String scope, boolean z) {
    }

    @Override
    public final void logError(LogType type, String scope, Throwable th, boolean z) {
    }

    @Override
    public final void logDebug(String tag, String msg) {
    }

    @Override
    public final void logInfo(String tag, String msg) {
    }

    @Override
    public void warn(String scope, String message, boolean z) {
    }

    @Override
    public final void logMessage(String message) {
    }

    /**
     * Reports every tag as disabled, so callers that check first never reach the empty log
     * methods.
     */
    @Override
    public final boolean isEnabled(String tag) {
        return false;
    }

    @Override
    public final void logWithFields(String tag, String msg, Map map) {
    }

    @Override
    public final void logErrorWithFields(String tag, String msg, Throwable th, Map map) {
    }

    @Override
    public final void logErrorMessage(String message) {
    }
}
