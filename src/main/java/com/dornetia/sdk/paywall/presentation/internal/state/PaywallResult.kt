package com.dornetia.sdk.paywall.presentation.internal.state

/** How a shown paywall ended. */
sealed class PaywallResult {
    class Declined : PaywallResult()
    class Purchased(val productId: String) : PaywallResult()
    class Restored : PaywallResult()
}
