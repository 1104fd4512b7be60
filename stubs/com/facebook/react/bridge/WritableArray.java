// Stand-in for React Native's WritableArray: an array native code fills for JavaScript.
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
    void pushNull();

    void pushBoolean(boolean value);

    void pushDouble(double value);

    void pushMap(ReadableMap value);

    void pushString(String value);

    void pushArray(ReadableArray value);
}
