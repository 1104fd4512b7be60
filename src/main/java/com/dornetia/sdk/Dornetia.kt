package com.dornetia.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.dornetia.sdk.analytics.internal.trackable.TrackableDornetiaEvent
import com.dornetia.sdk.billing.BillingError
import com.dornetia.sdk.config.ConfigState
import com.dornetia.sdk.config.models.ConfigurationStatus
import com.dornetia.sdk.config.options.AdConsent
import com.dornetia.sdk.config.options.EventTrackingBehavior
import com.dornetia.sdk.config.options.DornetiaOptions
import com.dornetia.sdk.config.options.OptionsFactory
import com.dornetia.sdk.config.options.PaywallOptions
import com.dornetia.sdk.logger.LogLevel
import com.dornetia.sdk.misc.ActivityTracker
import com.dornetia.sdk.models.paywall.Paywall
import com.dornetia.sdk.models.paywall.PaywallPresentationStyle
import com.dornetia.sdk.models.assignment.ConfirmedAssignment
import com.dornetia.sdk.models.entitlements.Entitlements
import com.dornetia.sdk.network.DornetiaApi
import com.dornetia.sdk.network.RemoteConfig
import com.dornetia.sdk.network.device.InterfaceStyle
import com.dornetia.sdk.notifications.NotificationPermissionStatus
import com.dornetia.sdk.notifications.NotificationTokenLogic
import com.dornetia.sdk.notifications.NotificationTokenManager
import com.dornetia.sdk.paywall.presentation.PaywallInfo
import com.dornetia.sdk.paywall.view.InWindowPaywallHost
import com.dornetia.sdk.paywall.view.PaywallView
import com.dornetia.sdk.storage.Storage
import com.dornetia.sdk.store.abstractions.product.StoreProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.io.IOException
import java.security.MessageDigest
import java.util.UUID

/** The paywall SDK: configured once at the app's start, then reached through [instance]. */
class Dornetia private constructor(val context: Context, private val api: DornetiaApi) {
    @Volatile private var aliasId = "anonymous:" + UUID.randomUUID()

    @Volatile var adConsent = AdConsent()
    private val trackingBehavior = MutableStateFlow(EventTrackingBehavior.ALL)
    var eventTrackingBehavior by trackingBehavior::value
    @Volatile var localeIdentifier: String? = null
    @Volatile var logLevel = LogLevel.warn
    @Volatile var interfaceStyle: InterfaceStyle? = null
    @Volatile var overrideProductsByName: Map<String, String> = emptyMap()
    @Volatile var integrationAttributes: Map<String, String> = emptyMap()
    @Volatile var pushToken: String? = null
        set(value) { field = value; value?.let(notificationTokens::setPushToken) }
    @Volatile var notificationsOptedIn = true
    val scheduledNotifications: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    val openedNotifications: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(ArrayList())

    /** The current user: an anonymous alias until [com.dornetia.sdk.identity.identify] names one. */
    private val userIds = MutableStateFlow(aliasId)
    var userId: String by userIds::value
    val isLoggedIn: Boolean get() = userId != aliasId

    /** The id the store knows the user by: a hash of the user id. */
    val externalAccountId: String
        get() = MessageDigest.getInstance("SHA-256").digest(userId.toByteArray()).joinToString("") { "%02x".format(it) }

    @Volatile var isPaywallPresented = false
    @Volatile var latestPaywallInfo: PaywallInfo? = null
    /** Told of each paywall shown in the app's window, as it is shown. */
    @Volatile var onPaywallPresented: ((PaywallInfo) -> Unit)? = null
    /** Called when the back button is pressed on a paywall; true consumes the press. */
    @Volatile var onBackPressed: ((PaywallInfo?) -> Boolean)? = null

    /** Set when the app makes purchases itself; else the store stand-in answers. */
    @Volatile var purchaseController: com.dornetia.sdk.delegate.PurchaseController? = null

    fun purchase(productId: String): com.dornetia.sdk.delegate.PurchaseResult =
        purchaseController?.purchase(productId) ?: com.dornetia.sdk.delegate.PurchaseResult.Failed("The store cannot sell $productId")

    fun restorePurchases(): com.dornetia.sdk.delegate.RestorationResult =
        purchaseController?.restorePurchases() ?: com.dornetia.sdk.delegate.RestorationResult.Restored()

    /** Nothing is bought through the store stand-in, so no entitlement is active. */
    fun getCustomerInfo() = com.dornetia.sdk.models.customer.CustomerInfo(userId, emptySet())

    /** Shows the paywall of [placement]: onPresent with its info, onSkip if no paywall is set for it, onError before the configuration is there. */
    fun register(placement: String, onPresent: (PaywallInfo) -> Unit, onError: (Throwable) -> Unit, onSkip: (com.dornetia.sdk.paywall.presentation.internal.state.PaywallSkippedReason) -> Unit) {
        val config = remoteConfig ?: return onError(IllegalStateException("The configuration has not been retrieved"))
        val paywall = config.paywalls.firstOrNull { it.placement == placement }
            ?: return onSkip(com.dornetia.sdk.paywall.presentation.internal.state.PaywallSkippedReason.PlacementNotFound())
        latestPaywallInfo = paywall
        isPaywallPresented = true
        presentInWindow(paywall)
        onPresent(paywall)
    }

    /** Shows [paywall] over the app's resumed Activity, in its own container in that window. */
    private fun presentInWindow(paywall: PaywallInfo) {
        val activity = ActivityTracker.resumed ?: return
        activity.runOnUiThread {
            val options = OptionsFactory { DornetiaOptions(PaywallOptions(onBackPressed)) }
            val view = PaywallView(activity, Paywall(paywall), options) { isPaywallPresented = false }
            InWindowPaywallHost.show(activity, view, PaywallPresentationStyle.Fullscreen).onSuccess { onPaywallPresented?.invoke(paywall) }.onFailure {
                isPaywallPresented = false
                log(LogLevel.error, "The paywall could not be shown: $it")
            }
        }
    }

    fun dismiss() {
        isPaywallPresented = false
        InWindowPaywallHost.current?.close()
    }

    /** Forgets the user: back to a new anonymous alias, with the configuration fetched again. */
    fun reset() {
        aliasId = "anonymous:" + UUID.randomUUID()
        userId = aliasId
        remoteConfig = null
        configurationState = ConfigurationStatus.PENDING
        refreshConfiguration()
    }

    private val configState = MutableStateFlow(ConfigState(ConfigurationStatus.PENDING.name))
    @Volatile var configurationState = ConfigurationStatus.PENDING
        private set(value) { field = value; configState.value = ConfigState(value.name, remoteConfig) }
    @Volatile var remoteConfig: RemoteConfig? = null
        private set
    @Volatile var preloadedPaywalls: List<PaywallInfo> = emptyList()
        private set

    /** Fetches the configuration (paywalls, assignments, products) for the current user; one fetched for a former user is dropped. */
    @Synchronized
    fun refreshConfiguration() {
        val user = userId
        try {
            val config = api.config(user)
            if (user != userId) return
            remoteConfig = config
            configurationState = ConfigurationStatus.CONFIGURED
        } catch (e: Exception) {
            configurationState = ConfigurationStatus.FAILED
            log(LogLevel.error, "Configuration could not be fetched: $e")
        }
    }

    @JvmName("getAssignments_d1pmJ48")
    fun getAssignments(): Result<List<ConfirmedAssignment>> =
        remoteConfig?.let { Result.success(it.assignments) }
            ?: Result.failure(IllegalStateException("The configuration has not been retrieved"))

    fun getEntitlements(): Entitlements =
        Entitlements(remoteConfig?.products.orEmpty().associate { it.productIdentifier to it.entitlements })

    /** The store's products for [ids]; ids the store does not know are left out. */
    suspend fun getProducts(vararg ids: String): Result<Map<String, StoreProduct>> = withContext(Dispatchers.IO) {
        try {
            Result.success(api.products(ids.toList()).associateBy { it.productIdentifier })
        } catch (e: IOException) {
            Result.failure(BillingError("The store could not be reached", e))
        }
    }

    fun preloadAllPaywalls() {
        if (remoteConfig == null) refreshConfiguration()
        preloadedPaywalls = remoteConfig?.paywalls.orEmpty()
    }

    fun handleNotificationOpen(data: Map<String, Any?>) {
        openedNotifications.add(data)
        notificationTokens.trackOpen(data.filterValues { it != null }.mapValues { it.value.toString() })
    }

    fun cancelAllScheduledNotifications() = scheduledNotifications.clear()

    fun optOutOfNotifications() {
        notificationsOptedIn = false
        notificationTokens.setEnabled(false)
        scheduledNotifications.clear()
    }

    fun optInToNotifications() {
        notificationsOptedIn = true
        notificationTokens.setEnabled(true)
    }

    /** A link carrying `dornetia_paywall=<id>` opens that paywall's page; other links are not the SDK's. */
    private fun handleDeepLink(uri: Uri): Boolean {
        val id = uri.getQueryParameter("dornetia_paywall") ?: return false
        latestPaywallInfo = remoteConfig?.paywalls?.firstOrNull { it.identifier == id } ?: return false
        return true
    }

    /** The push token's lifecycle: reported through [track] for the current user, refreshed when the app comes to the foreground. */
    internal val notificationTokens = NotificationTokenManager(
        Storage(context), ::track, ::permissionStatus, trackingBehavior, configState, { NotificationTokenLogic.Identity(userId) },
        { context.packageManager.getPackageInfo(context.packageName, 0).versionName }, SDK_VERSION, CoroutineScope(SupervisorJob() + Dispatchers.IO),
    )

    private fun permissionStatus() = if (NotificationManagerCompat.from(context).areNotificationsEnabled())
        NotificationPermissionStatus.AUTHORIZED else NotificationPermissionStatus.DENIED

    /** Sends [event] for the current user to the backend; true once the backend has taken it. */
    internal suspend fun track(event: TrackableDornetiaEvent): Boolean = withContext(Dispatchers.IO) {
        try {
            api.events(userId, event.rawName, event.params)
        } catch (e: IOException) {
            log(LogLevel.warn, "Event ${event.rawName} could not be sent: $e")
            false
        }
    }

    private fun listenForNotificationTokens() {
        val foregrounds = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        (context as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var started = 0
            override fun onActivityStarted(activity: Activity) { if (started++ == 0) foregrounds.tryEmit(Unit) }
            override fun onActivityStopped(activity: Activity) { started-- }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        notificationTokens.listen(userIds.map { NotificationTokenLogic.Identity(it) }, foregrounds)
    }

    internal fun log(level: LogLevel, message: String) {
        if (level != LogLevel.none && logLevel != LogLevel.none && level >= logLevel) Log.println(Log.DEBUG + level.ordinal, "Dornetia", message)
    }

    companion object {
        @Volatile private var configured: Dornetia? = null
        const val SDK_VERSION = "1.0.0"

        /** The configured SDK; throws IllegalStateException before [configure]. */
        val instance: Dornetia
            get() = configured ?: throw IllegalStateException("Dornetia has not been configured")

        /** Sets the SDK up with the app's key and its backend's address, then fetches the configuration. */
        fun configure(context: Context, apiKey: String, baseUrl: String): Dornetia {
            val dornetia = Dornetia(context.applicationContext, DornetiaApi(baseUrl, apiKey))
            (context.applicationContext as? android.app.Application)?.let { ActivityTracker.track(it) }
            configured = dornetia
            dornetia.listenForNotificationTokens()
            Thread { dornetia.refreshConfiguration() }.start()
            return dornetia
        }

        @JvmName("handleDeepLink_IoAF18A")
        fun handleDeepLink(uri: Uri): Result<Boolean> = runCatching { instance.handleDeepLink(uri) }
    }
}
