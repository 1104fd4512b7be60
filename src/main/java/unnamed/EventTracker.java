package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Diagnostics: each tracked event with its properties, in order.
 */
public final class EventTracker {
    public final List tracked = new ArrayList();

    public final synchronized void track(EventType type, Map properties) {
        this.tracked.add(new kotlin.Pair<>(type, properties));
    }
}
