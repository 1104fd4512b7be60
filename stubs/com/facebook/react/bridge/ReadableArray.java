// Stand-in for React Native's ReadableArray: an array passed between native code and JavaScript.
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();

    String getString(int index);

    ReadableArray getArray(int index);
}
