package com.dornetia.sdk.models.paywall

/** How a paywall is shown: sizes are percentages (a drawer height may also be a fraction), radii in dp. */
sealed class PaywallPresentationStyle {
    data class Drawer(val height: Double, val cornerRadius: Double) : PaywallPresentationStyle()
    object Modal : PaywallPresentationStyle()
    data class Popup(val height: Double, val width: Double, val cornerRadius: Double) : PaywallPresentationStyle()
    object Push : PaywallPresentationStyle()
    object Fullscreen : PaywallPresentationStyle()
    object None : PaywallPresentationStyle()
    object FullscreenNoAnimation : PaywallPresentationStyle()
}
