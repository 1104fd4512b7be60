package unnamed;

/**
 * The store could not be asked.
 */
public final class StoreException extends Exception {
    public StoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
