/*
 * A final class whose only member is its static Companion instance.
 */
package com.revenuecat.purchases.paywalls.components;

import unnamed.TextComponentCompanion;

public final class TextComponent {
    public static final TextComponentCompanion Companion = new TextComponentCompanion();
}
