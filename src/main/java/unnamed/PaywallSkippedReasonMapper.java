/*
 * Turns a skipped-paywall reason into a map with a type key. Holdout also carries its experiment
 * id.
 */
package unnamed;

import com.dornetia.sdk.paywall.presentation.internal.state.PaywallSkippedReason;

import java.util.LinkedHashMap;

// Why a paywall was skipped, as JavaScript receives it.
public final class PaywallSkippedReasonMapper {
    public static LinkedHashMap toMap(PaywallSkippedReason reason) {
        LinkedHashMap map = new LinkedHashMap();
        if (reason instanceof PaywallSkippedReason.Holdout) {
            map.put("type", "Holdout");
            map.put("experimentId", ((PaywallSkippedReason.Holdout) reason).getExperiment().getId());
        } else if (reason instanceof PaywallSkippedReason.NoAudienceMatch) {
            map.put("type", "NoAudienceMatch");
        } else {
            map.put("type", "PlacementNotFound");
        }
        return map;
    }
}
