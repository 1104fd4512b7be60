package com.dornetia.sdk.models.paywall

import com.dornetia.sdk.paywall.presentation.PaywallInfo

/** A paywall to show: its info and whether the app may take its back presses. */
data class Paywall(val info: PaywallInfo, val rerouteBackButton: Boolean = false)
