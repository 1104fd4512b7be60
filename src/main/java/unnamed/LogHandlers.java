package unnamed;

/**
 * Holds the handler the purchases SDK logs through. It starts as the default one (TypeCode), which
 * writes to the Android log, and may be replaced.
 */
public final class LogHandlers {
    public static LogHandler current = new TypeCode(0);
}
