// Stands in for React Native's Dynamic (react-android cannot load on the JVM): a prop value of any type.
package com.facebook.react.bridge;

public interface Dynamic {
    ReadableType getType();

    double asDouble();

    String asString();
}
