// Stand-in for React Native's Event: one event a view of a surface sends to JavaScript, with its payload.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

public abstract class Event {
    private final int surfaceId;
    private final int viewTag;

    protected Event(int surfaceId, int viewTag) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
    }

    public final int getSurfaceId() {
        return surfaceId;
    }

    public final int getViewTag() {
        return viewTag;
    }

    public abstract String getEventName();

    public short getCoalescingKey() {
        return 0;
    }

    public WritableMap getEventData() {
        return null;
    }
}
