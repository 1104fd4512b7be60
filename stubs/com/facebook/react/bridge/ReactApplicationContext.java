// Stands in for React Native's ReactApplicationContext (react-android cannot load on the JVM).
package com.facebook.react.bridge;

import android.content.Context;

import com.facebook.react.uimanager.events.EventDispatcher;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext(), new EventDispatcher());
    }
}
