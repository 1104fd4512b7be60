// Stand-in for React Native's EventDispatcher: delivers each event to the listeners registered on it
// (JavaScript's side is one of them).
package com.facebook.react.uimanager.events;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    private final CopyOnWriteArrayList<EventDispatcherListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(EventDispatcherListener listener) {
        listeners.add(listener);
    }

    public void dispatchEvent(Event event) {
        for (EventDispatcherListener listener : listeners) {
            listener.onEventDispatch(event);
        }
    }
}
