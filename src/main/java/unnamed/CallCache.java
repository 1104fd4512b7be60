package unnamed;

/**
 * Keeps the last result of a {@link CallSource}.
 */
public interface CallCache {
    Object get();

    void put(Object value);
}
