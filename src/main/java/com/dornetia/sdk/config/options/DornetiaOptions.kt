package com.dornetia.sdk.config.options

import com.dornetia.sdk.paywall.presentation.PaywallInfo

/** The app's options for the SDK. */
class DornetiaOptions(val paywalls: PaywallOptions = PaywallOptions())

/** The app's paywall options: [onBackPressed] returns true to take a back press itself. */
class PaywallOptions(val onBackPressed: ((PaywallInfo?) -> Boolean)? = null)

/** Makes the options in force when they are read. */
fun interface OptionsFactory {
    fun makeDornetiaOptions(): DornetiaOptions
}
