package com.dornetia.sdk.models.entitlements

/** The entitlements the configured products unlock. */
class Entitlements(private val byProduct: Map<String, Set<String>>) {
    /** The entitlements unlocked by any of [productIds]. */
    fun byProductIds(productIds: Set<String>): Set<Entitlement> =
        productIds.flatMapTo(LinkedHashSet()) { byProduct[it].orEmpty().map(::Entitlement) }
}
