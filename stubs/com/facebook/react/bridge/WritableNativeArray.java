// Stand-in for React Native's WritableNativeArray: keeps what is pushed on it, in order, for JavaScript.
package com.facebook.react.bridge;

import java.util.ArrayList;

public class WritableNativeArray implements WritableArray {
    /**
     * Values live in a Java list here, unlike React Native's class, which keeps them in native
     * storage.
     */
    final ArrayList<Object> values = new ArrayList<>();

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public String getString(int index) {
        return (String) values.get(index);
    }

    @Override
    public ReadableArray getArray(int index) {
        return (ReadableArray) values.get(index);
    }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> list = new ArrayList<>();
        for (Object value : values) {
            list.add(value instanceof ReadableArray ? ((ReadableArray) value).toArrayList()
                    : value instanceof ReadableMap ? ((ReadableMap) value).toHashMap() : value);
        }
        return list;
    }

    @Override
    public void pushNull() {
        values.add(null);
    }

    @Override
    public void pushBoolean(boolean value) {
        values.add(value);
    }

    @Override
    public void pushDouble(double value) {
        values.add(value);
    }

    /**
     * The reference is stored with no type check; React Native's class accepts only a native map
     * here.
     */
    @Override
    public void pushMap(ReadableMap value) {
        values.add(value);
    }

    @Override
    public void pushString(String value) {
        values.add(value);
    }

    @Override
    public void pushArray(ReadableArray value) {
        values.add(value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
