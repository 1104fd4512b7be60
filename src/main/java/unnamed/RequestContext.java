/*
 * Carries one image request through producers: listener and request are fixed, putExtra writes
 * origin data into an insertion-ordered map, and cancel runs each callback given to addCallbacks
 * in the order added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One image request as producers see it: its listener, request, settings, origin extras and the callbacks run when it is cancelled.
 */
public final class RequestContext {
    public final ProducerListener listener;
    public final RequestInfo request;
    public final Settings settings = new Settings();
    public final Map<String, String> extras = new LinkedHashMap<>();
    /**
     * Guarded by this object's lock: addCallbacks and cancel both synchronize, so no callback is
     * added while cancel iterates.
     */
    private final List<Runnable> callbacks = new ArrayList<>();

    public RequestContext(ProducerListener listener, RequestInfo request) {
        this.listener = listener;
        this.request = request;
    }

    public final void putExtra(String origin, String subcategory) {
        this.extras.put("origin", origin);
        this.extras.put("origin_sub", subcategory);
    }

    public final synchronized void addCallbacks(Runnable onCancellation) {
        this.callbacks.add(onCancellation);
    }

    public final synchronized void cancel() {
        // Callbacks stay in the list after running, so calling cancel twice runs each of them
        // twice.
        for (Runnable onCancellation : this.callbacks) {
            onCancellation.run();
        }
    }

    public static final class Settings {
        public final Option options = new Option();
    }

    public static final class Option {
        public Object value;
    }
}
