package unnamed;

// Converts a record field's value for JavaScript and tells its return type.
public interface RecordFieldConverter {
    Object convert(Object obj);

    JsReturnType getReturnType();
}
