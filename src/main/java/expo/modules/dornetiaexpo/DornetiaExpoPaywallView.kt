package expo.modules.dornetiaexpo

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.paywall.presentation.PaywallInfo
import expo.modules.kotlin.AppContext

/** The paywall as a native view JavaScript places on screen: it shows the paywall of its placement. */
class DornetiaExpoPaywallView(context: Context, val appContext: AppContext) : FrameLayout(context) {
    var placement: String? = null
    var paywallInfo: PaywallInfo? = null
        private set

    /** Shows, inside this view, the paywall its placement shows the user once the placement is set; a paywall already shown stays. */
    fun loadPaywallIfNeeded() {
        val placement = placement ?: return
        if (paywallInfo != null) return
        val info = Dornetia.instance.paywallFor(placement)?.info ?: return
        paywallInfo = info
        addView(WebView(context).apply { loadUrl(info.url) })
    }

    /** Takes the paywall off this view when React removes the view. */
    fun destroy() {
        removeAllViews()
        paywallInfo = null
    }
}
