/*
 * Merges attribute maps into a map keyed by app user id; updates synchronize on the instance.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subscriber attributes, per user; counter counts the deliveries still outstanding.
 */
public final class Attributes {
    public final Map byUser = new LinkedHashMap();
    public final Object counter;

    public Attributes(Counter counter) {
        this.counter = counter;
    }

    /**
     * Keys the user already has are overwritten and the others are kept, so stored {a=1,b=2} plus
     * {b=3} gives {a=1,b=3}; a user seen for the first time gets a new map.
     */
    public final synchronized void updateAttributes(String appUserId, Map attributes) {
        Map stored = (Map) this.byUser.get(appUserId);
        if (stored == null) {
            stored = new LinkedHashMap();
            this.byUser.put(appUserId, stored);
        }
        stored.putAll(attributes);
    }
}
