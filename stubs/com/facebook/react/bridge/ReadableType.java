// Stands in for React Native's ReadableType (react-android cannot load on the JVM).
package com.facebook.react.bridge;

public enum ReadableType {
    Null, Boolean, Number, String, Map, Array
}
