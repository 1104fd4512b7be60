/*
 * Names the easing curves a paywall animation can use.
 */
package com.revenuecat.purchases.paywalls.components;

public final class PaywallAnimation {

    public enum AnimationType {
        LINEAR, EASE_IN_OUT, EASE_OUT, EASE_IN
    }
}
