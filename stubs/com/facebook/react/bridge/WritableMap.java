// Stands in for React Native's WritableMap (react-android cannot load on the JVM).
package com.facebook.react.bridge;

public interface WritableMap {
    void putString(String key, String value);
}
