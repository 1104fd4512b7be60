package com.revenuecat.purchases.paywalls.components;

/**
 * The header shown when a paywall has none of its own; it has no properties.
 */
public final class FallbackHeaderComponent {
    public static final FallbackHeaderComponent INSTANCE = new FallbackHeaderComponent();
}
