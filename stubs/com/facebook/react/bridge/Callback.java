// Stands in for React Native's Callback (react-android cannot load on the JVM): a JavaScript callback.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
