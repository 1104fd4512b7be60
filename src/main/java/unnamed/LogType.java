package unnamed;

/**
 * The kind of a {@link LogSink} entry.
 */
public enum LogType {
    DEBUG, INFO, WARN, ERROR
}
