package com.dornetia.sdk.billing

/** The store could not answer a query. */
class BillingError(message: String, cause: Throwable? = null) : Exception(message, cause)
