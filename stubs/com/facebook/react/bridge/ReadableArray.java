// Stands in for React Native's ReadableArray (react-android cannot load on the JVM).
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();

    String getString(int index);

    ReadableArray getArray(int index);
}
