// Stand-in for React Native's ReadableArray: an array passed between native code and JavaScript.
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
    int size();

    String getString(int index);

    ReadableArray getArray(int index);

    ArrayList<Object> toArrayList();
}
