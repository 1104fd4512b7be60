// Stand-in for React Native's com.facebook.react.bridge.JavaOnlyArray: a WritableArray kept in a Java list.
package com.facebook.react.bridge;

import java.util.ArrayList;

public class JavaOnlyArray implements WritableArray {
    private final ArrayList<Object> values = new ArrayList<>();

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> copy = new ArrayList<>();
        for (Object value : values) {
            copy.add(value instanceof ReadableMap ? ((ReadableMap) value).toHashMap()
                    : value instanceof ReadableArray ? ((ReadableArray) value).toArrayList() : value);
        }
        return copy;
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

    @Override
    public void pushString(String value) {
        values.add(value);
    }

    @Override
    public void pushMap(ReadableMap value) {
        values.add(value);
    }

    @Override
    public void pushArray(ReadableArray value) {
        values.add(value);
    }
}
