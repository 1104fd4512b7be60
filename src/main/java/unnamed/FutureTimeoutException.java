package unnamed;

import java.util.concurrent.TimeoutException;

/**
 * The failure of a future whose time ran out.
 */
public final class FutureTimeoutException extends TimeoutException {
    public FutureTimeoutException(String message) {
        super(message);
    }
}
