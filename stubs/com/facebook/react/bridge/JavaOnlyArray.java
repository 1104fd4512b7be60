// Stands in for React Native's JavaOnlyArray (react-android cannot load on the JVM): an array over a list.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JavaOnlyArray implements WritableArray {
    private final List<Object> backingList;

    public JavaOnlyArray() {
        this.backingList = new ArrayList<>();
    }

    private JavaOnlyArray(Object... values) {
        this.backingList = new ArrayList<>(Arrays.asList(values));
    }

    public static JavaOnlyArray of(Object... values) {
        return new JavaOnlyArray(values);
    }

    @Override
    public int size() {
        return backingList.size();
    }

    @Override
    public String getString(int index) {
        return (String) backingList.get(index);
    }

    @Override
    public ReadableArray getArray(int index) {
        return (ReadableArray) backingList.get(index);
    }

    @Override
    public void pushString(String value) {
        backingList.add(value);
    }

    @Override
    public void pushNull() {
        backingList.add(null);
    }

    @Override
    public void pushArray(ReadableArray array) {
        backingList.add(array);
    }

    @Override
    public String toString() {
        return backingList.toString();
    }
}
