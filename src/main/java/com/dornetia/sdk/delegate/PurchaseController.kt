package com.dornetia.sdk.delegate

/** Makes purchases and restores for the SDK when the app handles purchases itself. */
interface PurchaseController {
    fun purchase(productId: String): PurchaseResult
    fun restorePurchases(): RestorationResult
}
