// Stand-in for React Native's ThemedReactContext: the context the views of one surface are made with.
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

public class ThemedReactContext extends ReactContext {
    private final int surfaceId;

    public ThemedReactContext(ReactContext reactContext, Context base, int surfaceId) {
        super(base, reactContext.getEventDispatcher());
        this.surfaceId = surfaceId;
    }

    public int getSurfaceId() {
        return surfaceId;
    }
}
