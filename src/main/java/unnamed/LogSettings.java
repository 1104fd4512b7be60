package unnamed;

/**
 * The lowest level the purchases SDK writes. Errors are written whatever it holds.
 */
public final class LogSettings {
    public static LogLevel level = LogLevel.DEBUG;
}
