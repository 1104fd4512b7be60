// Stand-in for React Native's WritableNativeMap: keeps what is put in it, in order, for JavaScript.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class WritableNativeMap extends NativeMap implements WritableMap {
    /**
     * Entries live in a Java map in insertion order, unlike React Native's class, which keeps them
     * in native storage.
     */
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    @Override
    public double getDouble(String name) {
        // A missing key fails here with a NullPointerException from unboxing, whereas React
        // Native's map throws NoSuchKeyException.
        return ((Number) values.get(name)).doubleValue();
    }

    @Override
    public String getString(String name) {
        return (String) values.get(name);
    }

    @Override
    public ReadableMap getMap(String name) {
        return (ReadableMap) values.get(name);
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : values.keySet()) {
            Object value = values.get(key);
            map.put(key, value instanceof ReadableMap ? ((ReadableMap) value).toHashMap()
                    : value instanceof ReadableArray ? ((ReadableArray) value).toArrayList() : value);
        }
        return map;
    }

    @Override
    public void putNull(String key) {
        values.put(key, null);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        values.put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void putMap(String key, ReadableMap value) {
        values.put(key, value);
    }

    @Override
    public void putArray(String key, ReadableArray value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
