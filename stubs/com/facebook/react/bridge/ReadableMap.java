// Stand-in for React Native's ReadableMap: a map passed between native code and JavaScript.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    double getDouble(String name);

    String getString(String name);

    ReadableMap getMap(String name);

    HashMap<String, Object> toHashMap();
}
