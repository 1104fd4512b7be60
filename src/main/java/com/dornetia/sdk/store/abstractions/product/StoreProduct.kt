package com.dornetia.sdk.store.abstractions.product

/** A product as the store sells it. */
data class StoreProduct(val productIdentifier: String, val price: String, val period: String?, val entitlements: Set<String>)
