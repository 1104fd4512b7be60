package com.dornetia.sdk.paywall.presentation

/** Why a paywall closed: the user closed it, or the SDK did (its screen went away). */
sealed class PaywallCloseReason {
    object ManualClose : PaywallCloseReason()
    object SystemLogic : PaywallCloseReason()
}
