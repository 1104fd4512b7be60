package com.dornetia.sdk.paywall.manager

import android.view.View

/** The paywall views kept for reuse, by their paywall's key. */
data class PaywallCacheState(val views: Map<String, View> = emptyMap()) {
    object Updates {
        object StoreView {
            @JvmStatic fun applyTo(key: String, view: View, state: PaywallCacheState) = state.copy(views = state.views + (key to view))
        }
    }
}
