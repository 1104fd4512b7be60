// Stand-in for React Native's ReactContext: the context a React host's views are made with; it leads to
// the event dispatcher that their events to JavaScript go through.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.uimanager.events.EventDispatcher;

public class ReactContext extends ContextWrapper {
    private final EventDispatcher eventDispatcher;

    public ReactContext(Context base, EventDispatcher eventDispatcher) {
        super(base);
        this.eventDispatcher = eventDispatcher;
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }
}
