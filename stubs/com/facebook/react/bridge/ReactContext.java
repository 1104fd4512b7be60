// Stands in for React Native's ReactContext (react-android cannot load on the JVM): the app's context.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {
    public ReactContext(Context base) {
        super(base);
    }
}
