package unnamed;

import java.util.List;

/**
 * A Google Play offer: the product, its base plan and the offer on it.
 */
public final class OfferData extends Offer {
    public final String productId;
    public final String planId;
    public final String offerId;

    public OfferData(String id, List phases, String productId, String planId, String offerId) {
        super(id, phases);
        this.productId = productId;
        this.planId = planId;
        this.offerId = offerId;
    }
}
