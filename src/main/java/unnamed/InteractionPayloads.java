package unnamed;

import com.revenuecat.purchases.paywalls.events.PaywallComponentInteractionData;

/**
 * Reads the interaction fields of a paywall event.
 */
public final class InteractionPayloads {
    public static InteractionPayload fromComponentData(PaywallComponentInteractionData data) {
        return data != null ? data : new InteractionPayload();
    }
}
