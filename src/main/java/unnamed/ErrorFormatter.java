/*
 * Builds a new React Native WritableMap whose only entry is the message string.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

// AsyncStorage's error object for JavaScript: {message}.
public final class ErrorFormatter {
    public static WritableMap format(String message) {
        WritableMap map = Arguments.createMap();
        map.putString("message", message);
        return map;
    }
}
