package unnamed;

// The JavaScript type a converted value is returned as.
public enum JsReturnType {
    UNKNOWN, STRING, ARRAY_BUFFER
}
