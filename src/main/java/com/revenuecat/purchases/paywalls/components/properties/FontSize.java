package com.revenuecat.purchases.paywalls.components.properties;

/**
 * The named text sizes of a paywall.
 */
public enum FontSize {
    HEADING_XXL, HEADING_XL, HEADING_L, HEADING_M, HEADING_S, HEADING_XS, BODY_XL, BODY_L, BODY_M, BODY_S
}
