package unnamed;

/**
 * Converts a JavaScript value to a native one.
 */
public interface ValueConverter {
    Object convert(Object value);
}
