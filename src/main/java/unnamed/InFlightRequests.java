package unnamed;

import java.util.LinkedHashMap;

/**
 * The backend's in-flight requests: for each request key, the callbacks waiting on it as
 * (success, error) pairs, so that one answer reaches every caller of the same request.
 */
public final class InFlightRequests {
    public final LinkedHashMap callbacks = new LinkedHashMap();
}
