/*
 * Holds one shared set whose elements are weakly referenced and drop out once unreachable
 * elsewhere.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakSetCache {
    public static final Set<Object> SET;

    static {
        SET = Collections.newSetFromMap(new WeakHashMap<>());
    }
}
