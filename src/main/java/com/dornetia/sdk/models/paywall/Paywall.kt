package com.dornetia.sdk.models.paywall

import com.dornetia.sdk.paywall.presentation.PaywallInfo

/** A paywall to show: its info, whether the app may take its back presses and how it is shown. */
data class Paywall(
    val info: PaywallInfo,
    val rerouteBackButton: Boolean = false,
    val presentationStyle: PaywallPresentationStyle = PaywallPresentationStyle.Fullscreen,
)
