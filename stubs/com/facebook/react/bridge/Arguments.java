// Stands in for React Native's Arguments (react-android cannot load on the JVM): makes Java-only arrays
// and maps where the real one makes native ones.
package com.facebook.react.bridge;

public class Arguments {
    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }
}
