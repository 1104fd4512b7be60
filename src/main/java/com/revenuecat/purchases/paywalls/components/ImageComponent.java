/*
 * Holds only the static companion instance for image components.
 */
package com.revenuecat.purchases.paywalls.components;

import unnamed.ImageComponentCompanion;

public final class ImageComponent {
    public static final ImageComponentCompanion Companion = new ImageComponentCompanion();
}
