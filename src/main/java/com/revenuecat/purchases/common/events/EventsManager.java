package com.revenuecat.purchases.common.events;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionTask;
import unnamed.DiagnosticsTracker;
import unnamed.Dispatcher;
import unnamed.EventFileStore;
import unnamed.FeatureFlag;
import unnamed.RequestPriority;
import unnamed.UserSession;

/**
 * The events manager: tracked events are stored, and flushes post them to the events backend in
 * batches, one batch at a time (flushInProgress is set while a flush runs, priorityFlushPending
 * when a priority flush waits). Paywall events of the older format (legacyStore) are flushed once
 * per manager.
 */
public final class EventsManager {
    private static final int BATCH_SIZE = 50;
    private static final int MAX_BATCHES = 10;
    public final UUID sessionId = UUID.randomUUID();
    public final EventFileStore legacyStore;
    public final EventFileStore store;
    public final UserSession session;
    public final Dispatcher dispatcher;
    public final Function4 poster;
    public DiagnosticsTracker diagnostics;
    public final AtomicBoolean flushInProgress = new AtomicBoolean(false);
    public volatile boolean priorityFlushPending;
    public boolean legacyFlushScheduled;

    public EventsManager(EventFileStore legacyStore, EventFileStore store, UserSession session, Dispatcher dispatcher, Function4 poster) {
        this.legacyStore = legacyStore;
        this.store = store;
        this.session = session;
        this.dispatcher = dispatcher;
        this.poster = poster;
    }

    public final void track(FeatureFlag event) {
        enqueue(this, new ActionTask(13, event, this));
    }

    public final void flushEvents(RequestPriority delay) {
        enqueue(this, new ActionTask(12, this, delay));
    }

    public static void enqueue(EventsManager manager, Function0 task) {
        manager.dispatcher.enqueue(task::invoke);
    }

    // Posts the oldest stored events; on success they are dropped and the next batch follows, up to
    // MAX_BATCHES. The flush ends when the store is empty, a post fails or the limit is reached.
    public final void flushNextBatch(int batch, RequestPriority delay) {
        List<BackendEvent> events = new ArrayList<>();
        int[] read = {0};
        this.store.readAll(lines -> {
            read[0] = Math.min(((List) lines).size(), BATCH_SIZE);
            for (Object line : ((List) lines).subList(0, read[0])) {
                try {
                    events.add(event(new JSONObject((String) line)));
                } catch (JSONException ignored) {
                    // A line that is not an event is not sent; it goes with its batch.
                }
            }
            return Unit.INSTANCE;
        });
        if (read[0] == 0) {
            finish();
            return;
        }
        int count = read[0];
        this.poster.invoke(new EventsRequest(events), delay, (Function0) () -> {
            this.store.dropOldest(count);
            if (batch < MAX_BATCHES) {
                enqueue(this, () -> {
                    flushNextBatch(batch + 1, delay);
                    return Unit.INSTANCE;
                });
            } else {
                finish();
            }
            return Unit.INSTANCE;
        }, (kotlin.jvm.functions.Function2) (error, drop) -> {
            if ((Boolean) drop) {
                this.store.dropOldest(count);
            }
            finish();
            return Unit.INSTANCE;
        });
    }

    // A stored line holds the event's kind ("type") and its fields ("event").
    private static BackendEvent event(JSONObject line) throws JSONException {
        JsonObject fields = (JsonObject) Json.Default.parseToJsonElement(line.getJSONObject("event").toString());
        switch (line.getString("type")) {
            case "ad":
                return new BackendEvent.Ad(fields);
            case "checkpoint":
                return new BackendEvent.Checkpoint(fields);
            case "custom_paywall":
                return new BackendEvent.CustomPaywall(fields);
            case "customer_center":
                return new BackendEvent.CustomerCenter(fields);
            case "paywalls":
                return new BackendEvent.Paywalls(fields);
            case "workflows":
                return new BackendEvent.Workflows(fields);
            default:
                throw new JSONException("Not a backend event: " + line);
        }
    }

    private void finish() {
        this.flushInProgress.set(false);
        if (this.priorityFlushPending) {
            flushPriority();
        }
    }

    // A priority flush posts at once.
    public final void flushPriority() {
        this.priorityFlushPending = false;
        flushEvents(RequestPriority.NONE);
    }
}
