// Stand-in for React Native's com.facebook.react.bridge.WritableArray: an array native code fills for JavaScript.
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
    void pushNull();

    void pushBoolean(boolean value);

    void pushDouble(double value);

    void pushString(String value);

    void pushMap(ReadableMap value);

    void pushArray(ReadableArray value);
}
