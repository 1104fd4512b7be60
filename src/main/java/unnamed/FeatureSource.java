package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.MapsKt;

/**
 * The subscriber attributes of each user not yet sent to the backend.
 */
public final class FeatureSource {
    public final ConcurrentHashMap<String, Map> unsynced = new ConcurrentHashMap<>();

    public final Map get(String appUserId) {
        Map attributes = this.unsynced.get(appUserId);
        return attributes != null ? attributes : MapsKt.emptyMap();
    }
}
