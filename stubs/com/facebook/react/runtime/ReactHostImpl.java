// Stand-in for React Native's ReactHostImpl, the host that runs the app's JavaScript and its surfaces. No
// JavaScript runs here: the host keeps the React context that the surfaces' views are made with and the
// event dispatcher their events go through, on which JavaScript's side listens.
package com.facebook.react.runtime;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public class ReactHostImpl {
    private final EventDispatcher eventDispatcher = new EventDispatcher();
    private final ReactContext reactContext;

    public ReactHostImpl(Context context) {
        this.reactContext = new ReactContext(context, eventDispatcher);
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public ReactContext getCurrentReactContext() {
        return reactContext;
    }
}
