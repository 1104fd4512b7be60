package unnamed;

/**
 * The offering a purchase was presented in.
 */
public final class SubscriptionInfo {
    public final String offeringIdentifier;

    public SubscriptionInfo(String offeringIdentifier) {
        this.offeringIdentifier = offeringIdentifier;
    }
}
