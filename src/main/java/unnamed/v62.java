package unnamed;

// Converts a record field's value for JavaScript and tells its return type.
public interface v62 {
    Object U(Object obj);

    JsReturnType getReturnType();
}
