/*
 * The result keeps the map's iteration order. Entries whose value is null or not a Boolean are
 * dropped.
 */
package unnamed;

import com.dornetia.sdk.config.options.AdConsent;

import java.util.LinkedHashMap;
import java.util.Map;

// Ad consent from JavaScript's map: the entries with a Boolean value.
public final class AdConsentMapper {
    public static AdConsent fromMap(Map map) {
        LinkedHashMap<String, Boolean> choices = new LinkedHashMap<>();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (e.getValue() instanceof Boolean) {
                // The key is cast to String, so a non-String key with a Boolean value throws
                // ClassCastException.
                choices.put((String) e.getKey(), (Boolean) e.getValue());
            }
        }
        return new AdConsent(choices);
    }
}
