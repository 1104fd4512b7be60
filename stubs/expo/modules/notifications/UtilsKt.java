// Stands in for expo-notifications' bundle helper (npm only): a notification Bundle as a map.
package expo.modules.notifications;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UtilsKt {
    public static Map<String, Object> a(Bundle bundle) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, value instanceof Bundle ? a((Bundle) value) : value);
        }
        return map;
    }
}
