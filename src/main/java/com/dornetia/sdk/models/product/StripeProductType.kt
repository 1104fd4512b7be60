/*
 * Nests the enums for a Stripe subscription period's unit and an introductory offer's payment
 * method. Each serializer passes enumSerializer a name qualified by its enclosing class, plus
 * every constant.
 */
package com.dornetia.sdk.models.product

import com.dornetia.sdk.misc.enumSerializer

/** A product sold through Stripe. */
class StripeProductType {
    class StripeSubscriptionPeriod {
        enum class Unit { DAY, WEEK, MONTH, YEAR;
            companion object { @JvmStatic fun serializer(): Any = enumSerializer("StripeSubscriptionPeriod.Unit", values()) }
        }
    }
    class SubscriptionIntroductoryOffer {
        enum class PaymentMethod { FREE_TRIAL, PAY_AS_YOU_GO, PAY_UP_FRONT;
            companion object { @JvmStatic fun serializer(): Any = enumSerializer("SubscriptionIntroductoryOffer.PaymentMethod", values()) }
        }
    }
}
