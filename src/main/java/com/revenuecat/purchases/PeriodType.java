/*
 * Lists the kinds of subscription period. Companion holds one serializer, built once when
 * Companion's class loads, and it is given NORMAL as the fallback value.
 */
package com.revenuecat.purchases;

import kotlinx.serialization.KSerializer;

import unnamed.DefaultingEnumSerializer;
import unnamed.ValueMapper;

/**
 * Read from its lowercase name; an unknown one gives NORMAL.
 */
public enum PeriodType {
    NORMAL,INTRO,TRIAL,PREPAID;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final KSerializer serializer = new DefaultingEnumSerializer("com.revenuecat.purchases.PeriodType", NORMAL, new ValueMapper(8));

        public final KSerializer serializer() {
            return serializer;
        }
    }
}
