/*
 * Models subscription status as singleton cases. Each object's serializer passes objectSerializer
 * its name and the object itself, and sealedObjects lists both objects, Inactive before Unknown.
 */
package com.dornetia.sdk.models.entitlements

import com.dornetia.sdk.misc.objectSerializer

/** Whether the user has an active subscription. */
sealed class SubscriptionStatus {
    object Inactive : SubscriptionStatus() {
        @JvmStatic fun serializer(): Any = objectSerializer("Inactive", Inactive)
    }
    object Unknown : SubscriptionStatus() {
        @JvmStatic fun serializer(): Any = objectSerializer("Unknown", Unknown)
    }
    companion object {
        @JvmStatic fun sealedObjects(): Any = listOf(Inactive, Unknown)
    }
}
