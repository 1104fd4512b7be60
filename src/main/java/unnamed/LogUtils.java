package unnamed;

public final class LogUtils {

    // The caller has already checked the level against LogSettings.level.
    public static void logWithPrefix(LogLevel level, StringBuilder builder, LogHandler handler, String message) {
        handler.debug(ErrorUtils.formatTag(level, builder), message);
    }

    /**
     * Errors are written whatever the level setting is.
     */
    public static void logError(PurchasesError error) {
        LogHandlers.current.error(error.toString(), null);
    }
}
