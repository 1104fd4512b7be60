/*
 * Turns a Java map into a React Native WritableMap, recursing into nested maps and iterables,
 * which become writable maps and arrays. toWritableMap and toWritableArray call each other, so the
 * output nests as deep as the input.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.Map;

public final class MapConverter {

    public static WritableMap toWritableMap(Map map) {
        WritableMap writable = Arguments.createMap();
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Keys must be strings; any other key type throws ClassCastException.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                writable.putNull(key);
            } else if (value instanceof Boolean) {
                writable.putBoolean(key, (Boolean) value);
            } else if (value instanceof Number) {
                // Every Number becomes a double, so a long above 2^53 loses precision:
                // 9007199254740993 is stored as 9007199254740992.
                writable.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Map) {
                writable.putMap(key, toWritableMap((Map) value));
            } else if (value instanceof Iterable) {
                writable.putArray(key, toWritableArray((Iterable) value));
            } else {
                // Any other object, such as a String, is written as its toString text.
                writable.putString(key, value.toString());
            }
        }
        return writable;
    }

    private static WritableArray toWritableArray(Iterable items) {
        WritableArray writable = Arguments.createArray();
        // Elements go through the same checks as map values and are pushed in iteration order.
        for (Object value : items) {
            if (value == null) {
                writable.pushNull();
            } else if (value instanceof Boolean) {
                writable.pushBoolean((Boolean) value);
            } else if (value instanceof Number) {
                writable.pushDouble(((Number) value).doubleValue());
            } else if (value instanceof Map) {
                writable.pushMap(toWritableMap((Map) value));
            } else if (value instanceof Iterable) {
                writable.pushArray(toWritableArray((Iterable) value));
            } else {
                writable.pushString(value.toString());
            }
        }
        return writable;
    }
}
