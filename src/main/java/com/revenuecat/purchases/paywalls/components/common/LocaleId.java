package com.revenuecat.purchases.paywalls.components.common;

/**
 * A locale such as "en" or "es_ES".
 */
public final class LocaleId {
    public final String value;

    public LocaleId(String value) {
        this.value = value;
    }
}
