package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Native callbacks waiting for JavaScript's answer, by id.
public final class CallbackRegistry {
    public static final Map callbacks = new ConcurrentHashMap();
}
