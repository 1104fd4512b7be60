// Stands in for React Native's JavaOnlyMap (react-android cannot load on the JVM): a map over a Java map.
package com.facebook.react.bridge;

public class JavaOnlyMap extends WritableNativeMap {
}
