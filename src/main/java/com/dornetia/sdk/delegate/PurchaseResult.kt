package com.dornetia.sdk.delegate

/** The outcome of a purchase made by a custom purchase controller. */
sealed class PurchaseResult {
    class Purchased : PurchaseResult()
    class Failed(val errorMessage: String) : PurchaseResult()
    class Pending : PurchaseResult()
    class Cancelled : PurchaseResult()
}
