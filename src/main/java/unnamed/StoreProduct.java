/*
 * An immutable product value: id, price, period and offers are set once in the constructor and
 * read through final getters, with no null or format checks on any of them.
 */
package unnamed;

/**
 * A product as the store sells it.
 */
public final class StoreProduct {
    public final String id;
    public final PriceInfo price;
    public final SubscriptionPeriod period;
    public final OfferCollection offers;

    public StoreProduct(String id, PriceInfo price, SubscriptionPeriod period, OfferCollection offers) {
        this.id = id;
        this.price = price;
        this.period = period;
        this.offers = offers;
    }

    public final String getId() {
        return this.id;
    }

    public final PriceInfo getPrice() {
        return this.price;
    }

    public final SubscriptionPeriod getPeriod() {
        return this.period;
    }

    public final OfferCollection getOffers() {
        return this.offers;
    }
}
