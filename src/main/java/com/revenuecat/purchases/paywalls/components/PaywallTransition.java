/*
 * Nests a four-value enum of transition types in a final holder class.
 */
package com.revenuecat.purchases.paywalls.components;

public final class PaywallTransition {

    public enum TransitionType {
        FADE, FADE_AND_SCALE, SCALE, SLIDE
    }
}
