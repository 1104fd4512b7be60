// Stand-in for React Native's com.facebook.react.bridge.ReadableMap: a map handed across the bridge.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    HashMap<String, Object> toHashMap();
}
