package unnamed;

// The JavaScript type a converted value is returned as.
public enum ac4 {
    UNKNOWN, STRING, ARRAY_BUFFER
}
