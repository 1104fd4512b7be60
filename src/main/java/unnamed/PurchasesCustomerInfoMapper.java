/*
 * Turns customer info into nested maps for JavaScript and passes the result to a callback instead
 * of returning it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PurchasesCustomerInfoMapper {

    /**
     * Maps customer info to what JavaScript receives and hands the map to task.
     */
    public static void map(StoreTransactionBuilder customerInfo, Function1 task) {
        LinkedHashMap all = new LinkedHashMap();
        LinkedHashMap active = new LinkedHashMap();
        // Every entry goes into all. It also goes into active, but only when its key appears in
        // enabledEntries. So an entry's isActive value comes from the entry itself, while its
        // membership in active comes from that separate map.
        for (Object item : customerInfo.entitlements.entries.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            LinkedHashMap entitlement = new LinkedHashMap();
            entitlement.put("identifier", entry.getKey());
            entitlement.put("isActive", ((EntryValue) entry.getValue()).enabled);
            // The same entitlement map object is placed in both all and active.
            all.put(entry.getKey(), entitlement);
            if (customerInfo.entitlements.enabledEntries.containsKey(entry.getKey())) {
                active.put(entry.getKey(), entitlement);
            }
        }
        LinkedHashMap entitlements = new LinkedHashMap();
        entitlements.put("all", all);
        entitlements.put("active", active);
        // The verification mode is sent as its enum constant name.
        entitlements.put("verification", customerInfo.entitlements.mode.name());
        // The final shape is {originalAppUserId, entitlements: {all, active, verification}}.
        LinkedHashMap map = new LinkedHashMap();
        map.put("originalAppUserId", customerInfo.originalAppUserId);
        map.put("entitlements", entitlements);
        task.invoke(map);
    }
}
