package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * The set is backed by a WeakHashMap, so its entries do not keep their elements reachable.
 */
public final class WeakSetCache {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
