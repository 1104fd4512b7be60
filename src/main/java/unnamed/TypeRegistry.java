package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The types registered so far, by class.
 */
public final class TypeRegistry {
    public final Map types = new ConcurrentHashMap();
}
