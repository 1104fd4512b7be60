package com.dornetia.sdk.models.customer

/** The current user and the entitlements they hold. */
data class CustomerInfo(val userId: String, val activeEntitlements: Set<String>)
