package unnamed;

import java.util.LinkedHashMap;

/**
 * A map that keeps insertion order.
 */
public final class LinkedMap extends LinkedHashMap {
}
