/*
 * Lists the ways the customer center can be displayed, with a kotlinx serializer for them.
 */
package com.revenuecat.purchases.customercenter.events;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * How the customer center is shown.
 */
public enum CustomerCenterDisplayMode {
    FULL_SCREEN;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * FULL_SCREEN is written as "full_screen". A new constant needs its name at the same
         * position and the annotation array grown.
         */
        private static final KSerializer serializer = EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.customercenter.events.CustomerCenterDisplayMode", values(), new String[]{"full_screen"}, new Annotation[1][]);

        public final KSerializer serializer() {
            return serializer;
        }
    }
}
