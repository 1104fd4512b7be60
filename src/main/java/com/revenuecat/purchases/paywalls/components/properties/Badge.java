package com.revenuecat.purchases.paywalls.components.properties;

/**
 * A badge drawn on a component.
 */
public final class Badge {

    public enum Style {
        Overlay, EdgeToEdge, Nested
    }
}
