/*
 * Lists how a purchase is owned. Companion holds one serializer, built once when Companion's class
 * loads, and it is given UNKNOWN as the fallback value.
 */
package com.revenuecat.purchases;

import kotlinx.serialization.KSerializer;

import unnamed.DefaultingEnumSerializer;
import unnamed.ValueMapper;

/**
 * Read from its lowercase name; an unknown one gives UNKNOWN.
 */
public enum OwnershipType {
    PURCHASED,FAMILY_SHARED,UNKNOWN;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final KSerializer serializer = new DefaultingEnumSerializer("com.revenuecat.purchases.OwnershipType", UNKNOWN, new ValueMapper(8));

        public final KSerializer serializer() {
            return serializer;
        }
    }
}
