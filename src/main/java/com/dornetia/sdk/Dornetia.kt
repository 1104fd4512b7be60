package com.dornetia.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.android.billingclient.api.BillingClient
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
import com.dornetia.sdk.models.assignment.ConfirmedAssignment
import com.dornetia.sdk.models.entitlements.Entitlements
import com.dornetia.sdk.models.triggers.Experiment
import com.dornetia.sdk.network.DornetiaApi
import com.dornetia.sdk.network.RemoteConfig
import com.dornetia.sdk.network.device.InterfaceStyle
import com.dornetia.sdk.notifications.NotificationPermissionStatus
import com.dornetia.sdk.notifications.NotificationTokenLogic
import com.dornetia.sdk.notifications.NotificationTokenManager
import com.dornetia.sdk.paywall.presentation.PaywallInfo
import com.dornetia.sdk.paywall.presentation.result.PresentationResult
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
import java.util.concurrent.ConcurrentHashMap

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

    /** The store, asked for the purchases it holds when there is no purchase controller. */
    private val store = BillingClient.newBuilder(context).build()

    /** The products bought or restored: they unlock the customer's entitlements. */
    private val purchasedProducts: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun purchase(productId: String): com.dornetia.sdk.delegate.PurchaseResult =
        (purchaseController?.purchase(productId) ?: com.dornetia.sdk.delegate.PurchaseResult.Failed("The store cannot sell $productId"))
            .also { if (it is com.dornetia.sdk.delegate.PurchaseResult.Purchased) purchasedProducts += productId }

    /** Restores through the purchase controller, else the purchases the store holds; a store that holds none fails the restore. */
    fun restorePurchases(): com.dornetia.sdk.delegate.RestorationResult {
        purchaseController?.let { return it.restorePurchases() }
        val owned = store.queryPurchases().flatMap { it.products }
        if (owned.isEmpty()) return com.dornetia.sdk.delegate.RestorationResult.Failed(IllegalStateException("The store holds no purchases to restore"))
        purchasedProducts += owned
        return com.dornetia.sdk.delegate.RestorationResult.Restored()
    }

    /** The user with the entitlements that the products bought or restored unlock. */
    fun getCustomerInfo() = com.dornetia.sdk.models.customer.CustomerInfo(userId, getEntitlements().byProductIds(purchasedProducts.toSet()).mapTo(LinkedHashSet()) { it.id })

    /**
     * What registering [placement] does for the current user: their assignment to a paywall of the placement shows it,
     * or holds them out of it; with none they match no audience. Throws before the configuration is there.
     */
    fun getPresentationResult(placement: String): PresentationResult = presentation(placement).first

    /** The paywall that [placement] shows the current user, if it shows one. */
    fun paywallFor(placement: String): Paywall? = runCatching { presentation(placement).second }.getOrNull()

    private fun presentation(placement: String): Pair<PresentationResult, Paywall?> {
        val config = remoteConfig ?: throw IllegalStateException("The configuration has not been retrieved")
        val paywalls = config.paywalls.filter { it.info.placement == placement }
        if (paywalls.isEmpty()) return PresentationResult.PlacementNotFound() to null
        val assignment = assignments(config).firstOrNull { a -> paywalls.any { it.info.identifier == a.variant.paywallId } }
            ?: return PresentationResult.NoAudienceMatch() to null
        val experiment = Experiment(assignment.experimentId, placement, assignment.variant)
        if (assignment.variant.type == Experiment.Variant.VariantType.HOLDOUT.name) return PresentationResult.Holdout(experiment) to null
        return PresentationResult.Paywall(experiment) to paywalls.first { it.info.identifier == assignment.variant.paywallId }
    }

    /**
     * Shows the paywall of [placement] over the app: onPresent once it is on screen, onSkip when the user is held out,
     * matches no audience or the placement has no paywall, onError when there is no configuration or it cannot be shown.
     */
    fun register(placement: String, onPresent: (PaywallInfo) -> Unit, onError: (Throwable) -> Unit, onSkip: (com.dornetia.sdk.paywall.presentation.internal.state.PaywallSkippedReason) -> Unit) {
        val (result, paywall) = try { presentation(placement) } catch (e: IllegalStateException) { return onError(e) }
        when (result) {
            is PresentationResult.Holdout -> onSkip(com.dornetia.sdk.paywall.presentation.internal.state.PaywallSkippedReason.Holdout(result.experiment))
            is PresentationResult.NoAudienceMatch -> onSkip(com.dornetia.sdk.paywall.presentation.internal.state.PaywallSkippedReason.NoAudienceMatch())
            is PresentationResult.PlacementNotFound -> onSkip(com.dornetia.sdk.paywall.presentation.internal.state.PaywallSkippedReason.PlacementNotFound())
            else -> presentInWindow(paywall!!, onPresent, onError)
        }
    }

    /** Shows [paywall] in its own style over the app's resumed Activity, in its own container in that window. */
    private fun presentInWindow(paywall: Paywall, onPresent: (PaywallInfo) -> Unit, onError: (Throwable) -> Unit) {
        val activity = ActivityTracker.resumed ?: return onError(IllegalStateException("No screen is in front to show the paywall over"))
        activity.runOnUiThread {
            val options = OptionsFactory { DornetiaOptions(PaywallOptions(onBackPressed)) }
            val view = PaywallView(activity, paywall, options) { isPaywallPresented = false }
            InWindowPaywallHost.show(activity, view, paywall.presentationStyle).onSuccess {
                latestPaywallInfo = paywall.info
                isPaywallPresented = true
                onPaywallPresented?.invoke(paywall.info)
                onPresent(paywall.info)
            }.onFailure {
                log(LogLevel.error, "The paywall could not be shown: $it")
                onError(it)
            }
        }
    }

    fun dismiss() {
        isPaywallPresented = false
        InWindowPaywallHost.current?.close()
    }

    /** Forgets the user: back to a new anonymous alias, with the configuration fetched again; the former one serves until then. */
    fun reset() {
        aliasId = "anonymous:" + UUID.randomUUID()
        userId = aliasId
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

    /** The current user's assignments; a configuration fetched for another user holds none of theirs. */
    private fun assignments(config: RemoteConfig) = if (config.userId == userId) config.assignments else emptyList()

    @JvmName("getAssignmentsResult")
    fun getAssignments(): Result<List<ConfirmedAssignment>> =
        remoteConfig?.let { Result.success(assignments(it)) }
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
        preloadedPaywalls = remoteConfig?.paywalls.orEmpty().map { it.info }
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
        latestPaywallInfo = remoteConfig?.paywalls?.firstOrNull { it.info.identifier == id }?.info ?: return false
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
            (context.applicationContext as? Application)?.let { ActivityTracker.track(it) }
            configured = dornetia
            dornetia.listenForNotificationTokens()
            Thread { dornetia.refreshConfiguration() }.start()
            return dornetia
        }

        @JvmName("handleDeepLinkResult")
        fun handleDeepLink(uri: Uri): Result<Boolean> = runCatching { instance.handleDeepLink(uri) }
    }
}
