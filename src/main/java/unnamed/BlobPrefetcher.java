package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remote config blobs: those fetched, by id, and the ids waiting to be fetched with their
 * priority.
 */
public final class BlobPrefetcher {
    public final Map blobs = new ConcurrentHashMap();
    public final Set cache = this.blobs.keySet();
    public final ArrayList queue = new ArrayList();

    public final synchronized void enqueue(String id, PrefetchPriority priority) {
        this.queue.add(new kotlin.Pair<>(id, priority));
    }

    public final Object getBlob(BlobRequest request) {
        return this.blobs.get(request.id);
    }
}
