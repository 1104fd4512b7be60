/*
 * Holds only the static companion instance for icon components.
 */
package com.revenuecat.purchases.paywalls.components;

import unnamed.IconComponentCompanion;

public final class IconComponent {
    public static final IconComponentCompanion Companion = new IconComponentCompanion();
}
