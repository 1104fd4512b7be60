package com.dornetia.sdk.store

import com.dornetia.sdk.models.entitlements.Entitlement

/** Buys and restores when the app leaves it to the SDK. */
class AutomaticPurchaseController {
    companion object {
        @JvmStatic fun a(entitlement: Entitlement): String = entitlement.id
        @JvmStatic fun b(entitlement: Entitlement): Boolean = entitlement.id.isNotEmpty()
    }
}
