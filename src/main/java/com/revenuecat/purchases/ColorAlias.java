package com.revenuecat.purchases;

/**
 * The name of a color defined in the app's UI config.
 */
public final class ColorAlias {
    public final String value;

    public ColorAlias(String value) {
        this.value = value;
    }
}
