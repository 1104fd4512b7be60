/*
 * An offer that adds the base plan and offer identifiers to the map the base offer builds.
 */
package unnamed;

import java.util.Map;

public final class DetailedOffer extends BaseOffer {
    public final String planId;
    public final String offerId;

    public DetailedOffer(String productId, String planId, String offerId) {
        super(productId);
        this.planId = planId;
        this.offerId = offerId;
    }

    @Override
    public final Map toMap() {
        // The entries the base class puts in the map are kept, and put replaces any entry already
        // under these two keys.
        Map map = super.toMap();
        map.put("base_plan_id", this.planId);
        map.put("offer_id", this.offerId);
        return map;
    }
}
