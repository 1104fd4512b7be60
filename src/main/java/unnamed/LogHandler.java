package unnamed;

/**
 * Receives the purchases SDK's log lines. Callers pass a "[Purchases] - LEVEL" tag to the levelled
 * members; error takes the message and an optional throwable.
 */
public interface LogHandler {
    void verbose(String tag, String message);

    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    void error(String message, Throwable throwable);
}
