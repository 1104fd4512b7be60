package com.revenuecat.purchases.paywalls.events;

import unnamed.InteractionPayload;

/**
 * The paywall component a user interacted with, and where the interaction led.
 */
public final class PaywallComponentInteractionData extends InteractionPayload {
}
