/*
 * Lists the kinds of customer-center events, with a kotlinx serializer for them.
 */
package com.revenuecat.purchases.customercenter.events;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The kind of a customer-center event.
 */
public enum CustomerCenterEventType {
    IMPRESSION, SURVEY_OPTION_CHOSEN;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Wire names carry a customer_center_ prefix: IMPRESSION becomes
         * "customer_center_impression" and SURVEY_OPTION_CHOSEN becomes
         * "customer_center_survey_option_chosen".
         */
        private static final KSerializer serializer = EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.customercenter.events.CustomerCenterEventType", values(), new String[]{"customer_center_impression", "customer_center_survey_option_chosen"}, new Annotation[2][]);

        public final KSerializer serializer() {
            return serializer;
        }
    }
}
