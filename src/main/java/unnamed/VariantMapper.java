/*
 * Converts an experiment variant to a map of its id, type and paywallId for JavaScript.
 */
package unnamed;

import com.dornetia.sdk.models.triggers.Experiment;

import java.util.LinkedHashMap;
import java.util.Map;

// An experiment variant as JavaScript receives it.
public final class VariantMapper {
    public static Map toMap(Experiment.Variant variant) {
        // LinkedHashMap keeps the keys in the order they are put below.
        LinkedHashMap map = new LinkedHashMap();
        map.put("id", variant.getId());
        map.put("type", variant.getType());
        map.put("paywallId", variant.getPaywallId());
        return map;
    }
}
