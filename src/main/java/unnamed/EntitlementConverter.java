/*
 * Turns a set of entitlements into a list of one-key maps, each holding only the entitlement id,
 * in the set's iteration order.
 */
package unnamed;

import com.dornetia.sdk.models.entitlements.Entitlement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

// Entitlements as JavaScript receives them.
public final class EntitlementConverter {
    public static List toList(Set<Entitlement> entitlements) {
        List list = new ArrayList();
        for (Entitlement entitlement : entitlements) {
            list.add(Collections.singletonMap("id", entitlement.getId()));
        }
        return list;
    }
}
