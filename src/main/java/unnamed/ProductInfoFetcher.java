package unnamed;

import com.revenuecat.purchases.paywalls.events.PaywallEvent;

import java.util.List;

/**
 * Holds the paywall event of a purchase started from a paywall until the purchase's receipt
 * takes it.
 */
public final class ProductInfoFetcher {
    public PaywallEvent purchaseInitiatedEvent;

    public final synchronized PaywallEvent getPaywallEvent(List productIds, Long purchaseTime) {
        PaywallEvent event = this.purchaseInitiatedEvent;
        this.purchaseInitiatedEvent = null;
        return event;
    }
}
