// Stands in for expo-modules-core's EventEmitter (npm only): sends a named event with a body to JavaScript.
package expo.modules.kotlin.events;

import java.util.Map;

public interface EventEmitter {
    void emit(String eventName, Map body);
}
