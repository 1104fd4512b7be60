// Stands in for React Native's JavaOnlyArray (react-android cannot load on the JVM): an array over a list.
package com.facebook.react.bridge;

public class JavaOnlyArray extends WritableNativeArray {
    public static JavaOnlyArray of(Object... values) {
        JavaOnlyArray array = new JavaOnlyArray();
        for (Object value : values) {
            array.values.add(value);
        }
        return array;
    }
}
