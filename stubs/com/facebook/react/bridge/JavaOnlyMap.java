// Stands in for React Native's JavaOnlyMap (react-android cannot load on the JVM): a map over a HashMap.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public class JavaOnlyMap implements WritableMap {
    private final Map<String, Object> backingMap = new HashMap<>();

    @Override
    public void putString(String key, String value) {
        backingMap.put(key, value);
    }

    public String getString(String key) {
        return (String) backingMap.get(key);
    }

    @Override
    public String toString() {
        return backingMap.toString();
    }
}
