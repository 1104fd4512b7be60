/*
 * track queues events in memory. flush moves the queue in order onto the sent list the caller
 * passed in.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues analytics events; flush hands the queue to the analytics server's sender.
 */
public final class AnalyticsClient {
    public final AnalyticsPeople people = new AnalyticsPeople(this);
    public final AnalyticsSettings settings = new AnalyticsSettings();
    public final List<JSONObject> queue = new ArrayList<>();
    public final List<JSONObject> sent;
    public boolean trackAutomaticEvents = true;
    public boolean optedOut;

    public AnalyticsClient(List<JSONObject> sent) {
        this.sent = sent;
    }

    public boolean hasOptedOutTracking() {
        return optedOut;
    }

    public void track(String event, JSONObject properties, boolean isAutomaticEvent) {
        // Opting out drops every event. Automatic events are dropped only while
        // trackAutomaticEvents is false.
        if (optedOut || (isAutomaticEvent && !trackAutomaticEvents)) {
            return;
        }
        try {
            // Each queued entry is an object with "event" and "properties" members.
            queue.add(new JSONObject().put("event", event).put("properties", properties));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void flush() {
        // The events are appended in queue order and then cleared, so a second flush adds nothing.
        sent.addAll(queue);
        queue.clear();
    }
}
