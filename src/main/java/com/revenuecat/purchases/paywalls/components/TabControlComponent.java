package com.revenuecat.purchases.paywalls.components;

/**
 * The control that switches tabs; it has no properties of its own.
 */
public final class TabControlComponent {
    public static final TabControlComponent INSTANCE = new TabControlComponent();
}
