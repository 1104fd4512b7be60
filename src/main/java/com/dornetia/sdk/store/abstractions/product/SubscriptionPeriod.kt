package com.dornetia.sdk.store.abstractions.product

/** A subscription's length. */
class SubscriptionPeriod {
    enum class Unit { day, week, month, year }
}
