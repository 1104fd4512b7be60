package unnamed;

/**
 * The purchases SDK's log levels. Ordinals follow the declaration order, so compareTo orders a
 * level below every more severe one.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
