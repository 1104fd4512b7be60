/*
 * Holds the nested enums of the customer-center configuration. PathType, ScreenOfferingType and
 * CustomerType each carry a kotlinx serializer, built once on their Companion, that maps constants
 * to fixed wire names by position. ScreenType has no serializer here.
 */
package com.revenuecat.purchases.customercenter;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * What the customer center shows.
 */
public final class CustomerCenterConfigData {

    public static final class HelpPath {

        public static enum PathType {
            MISSING_PURCHASE, REFUND_REQUEST, CHANGE_PLANS, CANCEL, CUSTOM_URL, UNKNOWN;

            public static final Companion Companion = new Companion();

            public static final class Companion {
                /**
                 * Wire names pair with values() by position: MISSING_PURCHASE reads as
                 * "missing_purchase" through UNKNOWN as "unknown". Reordering either array changes
                 * decoding, and the annotation array needs one slot per constant.
                 */
                private static final KSerializer serializer = EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.customercenter.CustomerCenterConfigData.HelpPath.PathType", values(), new String[]{"missing_purchase", "refund_request", "change_plans", "cancel", "custom_url", "unknown"}, new Annotation[6][]);

                /**
                 * Returns the single instance created when Companion is initialised.
                 */
                public final KSerializer serializer() {
                    return serializer;
                }
            }
        }
    }

    public static final class Screen {

        /**
         * No serializer is declared for this enum in this class.
         */
        public enum ScreenType {
            MANAGEMENT, NO_ACTIVE
        }
    }

    public static final class ScreenOffering {
        public static final ScreenOfferingCompanion Companion = new ScreenOfferingCompanion();

        public static enum ScreenOfferingType {
            CURRENT, SPECIFIC;

            public static final Companion Companion = new Companion();

            public static final class Companion {
                /**
                 * These wire names are the uppercase constant names themselves, unlike the
                 * lowercase names of the other enums.
                 */
                private static final KSerializer serializer = EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.customercenter.CustomerCenterConfigData.ScreenOffering.ScreenOfferingType", values(), new String[]{"CURRENT", "SPECIFIC"}, new Annotation[2][]);

                public final KSerializer serializer() {
                    return serializer;
                }
            }
        }
    }

    public static final class Support {

        public static final class SupportTickets {
            public static final SupportTicketsCompanion Companion = new SupportTicketsCompanion();

            public static enum CustomerType {
                NOT_ACTIVE, NONE, ALL, ACTIVE;

                public static final Companion Companion = new Companion();

                public static final class Companion {
                    /**
                     * Declaration order NOT_ACTIVE, NONE, ALL, ACTIVE is matched position by
                     * position by the names array, so the two must stay the same length and order.
                     */
                    private static final KSerializer serializer = EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.customercenter.CustomerCenterConfigData.Support.SupportTickets.CustomerType", values(), new String[]{"not_active", "none", "all", "active"}, new Annotation[4][]);

                    public final KSerializer serializer() {
                        return serializer;
                    }
                }
            }
        }
    }
}
