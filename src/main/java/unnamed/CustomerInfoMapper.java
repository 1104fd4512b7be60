/*
 * Turns a CustomerInfo into an insertion-ordered map holding the user id and a list copy of the
 * active entitlements.
 */
package unnamed;

import com.dornetia.sdk.models.customer.CustomerInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

// The customer info as JavaScript receives it.
public final class CustomerInfoMapper {
    public static Map toMap(CustomerInfo info) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("userId", info.getUserId());
        map.put("activeEntitlements", new ArrayList(info.getActiveEntitlements()));
        return map;
    }
}
