/*
 * Turns SDK option values into plain forms for JavaScript: ad consent choices become an ordered
 * map copy, and event tracking behavior becomes a string.
 */
package unnamed;

import com.dornetia.sdk.config.options.AdConsent;
import com.dornetia.sdk.config.options.EventTrackingBehavior;

import java.util.LinkedHashMap;
import java.util.Map;

// SDK option values as JavaScript receives them.
public final class DornetiaValueConverter {
    public static Map convertAdConsent(AdConsent consent) {
        return new LinkedHashMap(consent.getChoices());
    }

    public static String convertEventTrackingBehavior(EventTrackingBehavior behavior) {
        switch (behavior) {
            case ALL:
                return "all";
            case NONE:
                return "none";
            // Any behavior other than ALL and NONE maps to dornetiaOnly.
            default:
                return "dornetiaOnly";
        }
    }
}
