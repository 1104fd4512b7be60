package unnamed;

/**
 * The events manager's diagnostics events.
 */
public enum DiagnosticsEventType {
    FLUSH_STARTED,
    FILE_SIZE_LIMIT_REACHED
}
