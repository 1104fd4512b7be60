package com.dornetia.sdk.identity

/** Options for [identify]: whether the new user's paywall assignments are fetched again. */
data class IdentityOptions(val restorePaywallAssignments: Boolean? = null)
