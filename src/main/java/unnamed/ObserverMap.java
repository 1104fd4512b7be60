package unnamed;

import java.util.HashMap;

/**
 * Observers by key.
 */
public final class ObserverMap extends HashMap {
}
