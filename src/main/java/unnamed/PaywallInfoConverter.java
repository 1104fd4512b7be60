/*
 * Turns a paywall's info into a map with the keys identifier, name, url and placement. The
 * LinkedHashMap keeps that insertion order for JavaScript.
 */
package unnamed;

import com.dornetia.sdk.paywall.presentation.PaywallInfo;

import java.util.LinkedHashMap;

// A paywall's info as JavaScript receives it.
public final class PaywallInfoConverter {
    public static LinkedHashMap toMap(PaywallInfo info) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("identifier", info.getIdentifier());
        map.put("name", info.getName());
        map.put("url", info.getUrl());
        map.put("placement", info.getPlacement());
        return map;
    }
}
