// Stands in for React Native's DynamicFromObject (react-android cannot load on the JVM): a prop value
// read from a props map.
package com.facebook.react.bridge;

public class DynamicFromObject implements Dynamic {
    private final Object object;

    public DynamicFromObject(Object object) {
        this.object = object;
    }

    @Override
    public ReadableType getType() {
        if (object == null) {
            return ReadableType.Null;
        }
        if (object instanceof Boolean) {
            return ReadableType.Boolean;
        }
        if (object instanceof Number) {
            return ReadableType.Number;
        }
        return object instanceof String ? ReadableType.String : ReadableType.Map;
    }

    @Override
    public double asDouble() {
        return ((Number) object).doubleValue();
    }

    @Override
    public String asString() {
        return (String) object;
    }
}
