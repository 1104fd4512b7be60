package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The tracked user's profile counters.
 */
public final class AnalyticsPeople {
    public final Object client;
    public final HashMap<String, Double> totals = new HashMap<>();

    public AnalyticsPeople(Object client) {
        this.client = client;
    }

    /**
     * Adds each number to the counter of the same name.
     */
    public void increment(Map<String, ?> increments) {
        for (Map.Entry<String, ?> entry : increments.entrySet()) {
            totals.merge(entry.getKey(), ((Number) entry.getValue()).doubleValue(), Double::sum);
        }
    }
}
