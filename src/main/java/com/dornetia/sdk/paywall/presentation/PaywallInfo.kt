package com.dornetia.sdk.paywall.presentation

/** What is known of a paywall: its id, name, page and the placement that showed it. */
data class PaywallInfo(val identifier: String, val name: String, val url: String, val placement: String?)
