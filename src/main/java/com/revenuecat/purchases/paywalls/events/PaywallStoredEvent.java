/*
 * Parses one stored line into a PaywallEvent together with the user id. Optional data members
 * become null when absent. Any required member that is missing makes the JSONException surface as
 * an IllegalArgumentException.
 */
package com.revenuecat.purchases.paywalls.events;

import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SubscriptionInfo;

/**
 * A paywall event of the older store format and the app user id it was tracked for.
 */
public final class PaywallStoredEvent {
    /**
     * The parsed event always has a null interaction.
     */
    public final PaywallEvent event;
    public final String userId;

    public PaywallStoredEvent(PaywallEvent event, String userId) {
        this.event = event;
        this.userId = userId;
    }

    // A line: {"event": {"id", "date", "type", "data": {...}}, "userID"}.
    public static PaywallStoredEvent fromJson(String line) {
        try {
            JSONObject json = new JSONObject(line);
            JSONObject event = json.getJSONObject("event");
            JSONObject data = event.getJSONObject("data");
            // optString with a null fallback turns each missing member into null. offering_id is
            // wrapped in a SubscriptionInfo even when it is null.
            PaywallEvent.Data eventData = new PaywallEvent.Data(data.optString("paywall_id", null), new SubscriptionInfo(data.optString("offering_id", null)), data.optString("workflow_id", null), data.optString("step_id", null));
            // session_id is required, and a malformed UUID makes fromString throw
            // IllegalArgumentException directly.
            eventData.sessionId = UUID.fromString(data.getString("session_id"));
            eventData.paywallRevision = data.optString("paywall_revision", null);
            eventData.locale = data.optString("locale", null);
            eventData.darkMode = data.optString("dark_mode", null);
            eventData.displayMode = data.optString("display_mode", null);
            PaywallEventType type = null;
            // The scan keeps the last match, so "paywall_close" gives CLOSE. An unknown name
            // leaves type null, while a missing "type" member throws.
            for (PaywallEventType candidate : PaywallEventType.values()) {
                if (candidate.getValue().equals(event.getString("type"))) {
                    type = candidate;
                }
            }
            // "date" is read as epoch milliseconds. "id" and "userID" are required.
            return new PaywallStoredEvent(new PaywallEvent(new PaywallEvent.CreationData(UUID.fromString(event.getString("id")), new Date(event.getLong("date"))), eventData, type, null), json.getString("userID"));
        } catch (JSONException e) {
            // Callers get one exception type for every JSON failure.
            throw new IllegalArgumentException(e);
        }
    }
}
