/*
 * Calls the app's purchases native module under Robolectric as JavaScript would, against a local
 * purchases backend that is started once for the class and published through the purchases.api.url
 * system property. Each test sets up MainActivity first, because callNative finds the module in
 * the application that setup creates. It then checks the settled promise together with the SDK's
 * shared state or the receipts the backend recorded. Rejections come back as strings, so refusals
 * are checked by their text.
 */
package com.softwarepros.dozara

import backends.PurchasesBackend
import com.android.billingclient.api.BillingClient
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.common.ReceiptInfo
import com.revenuecat.purchases.common.caching.LocalTransactionMetadata
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** JavaScript's calls to the purchases module of the started app. */
@RunWith(RobolectricTestRunner::class)
class PurchasesStartTest {
    @Test
    fun logInIdentifiesGetsAnAccessTokenAndLastsARestart() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = callNative("logIn", "olga_7731") as Map<*, *>
        assertEquals(true, first["created"])
        assertEquals("olga_7731", (first["customerInfo"] as Map<*, *>)["originalAppUserId"])
        // Logging in again as the current user is expected to report created as false, while
        // switching to a user not seen before reports true.
        assertEquals(false, (callNative("logIn", "olga_7731") as Map<*, *>)["created"])
        assertEquals(true, (callNative("logIn", "ivan") as Map<*, *>)["created"])
        val gate = Purchases.sharedInstance.session.gate
        assertEquals("olga_7731", gate.getStored("RC-access-olga_7731"))
        assertEquals("ivan", gate.getStored("RC-access-ivan"))
        val app = RuntimeEnvironment.getApplication()
        // Configuring the SDK a second time with the same key and backend URL acts as an app
        // restart; the session must then come back as the last user logged in, not the first.
        Purchases.configure(app, app.getString(R.string.purchases_api_key), backend.url(), true)
        assertEquals("ivan", Purchases.sharedInstance.session.appUserId)
    }

    @Test
    fun customerInfoIsFetchedAndCachedForItsUser() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val user = Purchases.sharedInstance.session.appUserId
        assertEquals(user, (callNative("getCustomerInfo") as Map<*, *>)["originalAppUserId"])
        // After the call, the customer info cache must hold an entry keyed by the current user.
        assertEquals(user, Purchases.sharedInstance.identityManager.cache.cachedFor(user).originalAppUserId)
    }

    @Test
    fun syncAndRestoreRepostTheUnsyncedPurchases() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val user = Purchases.sharedInstance.session.appUserId
        unsynced("t1")
        assertEquals(user, (callNative("syncPurchases") as Map<*, *>)["originalAppUserId"])
        // Token and restore flag are joined into one string so a single assertion checks both
        // fields of the last posted receipt; syncPurchases must post t1 with is_restore false.
        assertEquals("t1 false", backend.receipts.last().let { "${it.getString("fetch_token")} ${it.getBoolean("is_restore")}" })
        unsynced("t2")
        callNative("restorePurchases")
        assertEquals("t2 true", backend.receipts.last().let { "${it.getString("fetch_token")} ${it.getBoolean("is_restore")}" })
        assertEquals("UNSYNCED_ACTIVE_PURCHASES", backend.receipts.last().getString("initiation_source"))
    }

    /**
     * Records local transaction metadata keyed by the token itself and naming the single product
     * monthly; sync and restore are then expected to post a receipt carrying that token.
     */
    private fun unsynced(token: String) = Purchases.sharedInstance.receipts.transactionMetadataStore.putMetadata(token,
        LocalTransactionMetadata(token, ReceiptInfo(listOf("monthly"), 1L, null, null, null, null, null, null, null, emptyList<Any>(), false, null, null), null, null, null))

    @Test
    fun productsAnswerByType() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        BillingClient.catalogue.putAll(mapOf("coins" to "inapp", "pro" to "subs"))
        val ids = JavaOnlyArray.of("coins", "pro", "gone")
        // gone is absent from the catalogue and never appears in an answer. With type subs only
        // pro comes back, and with a null type every catalogued id does. With weekly, which no
        // catalogued product has, the answer holds only the inapp product coins.
        assertEquals(mapOf("pro" to "subs"), callNative("getProductInfo", ids, "subs"))
        assertEquals(mapOf("coins" to "inapp", "pro" to "subs"), callNative("getProductInfo", ids, null))
        assertEquals(mapOf("coins" to "inapp"), callNative("getProductInfo", ids, "weekly"))
    }

    @Test
    fun purchaseIsRefusedUnpaid() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val posted = backend.receipts.size
        val rejection = callNative("purchaseProduct", "monthly") as String
        // The store's refusal arrives from callNative as one string: code 2, the message, then the
        // user info map, in which userCancelled must be false.
        assertTrue(rejection, rejection.startsWith("2 There was a problem with the store.") && rejection.contains("userCancelled=false"))
        assertEquals(posted, backend.receipts.size)
    }

    @Test
    fun paidPurchasePostsItsReceiptAndResolvesWithTheCustomerInfo() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        BillingClient.paid = true
        PurchasesBackend.paid = true
        // Both paid flags are shared across tests, so the finally block resets them even when an
        // assertion fails; otherwise later tests would buy as paid.
        try {
            val result = callNative("purchaseProduct", "monthly") as Map<*, *>
            assertEquals("monthly", result["productIdentifier"])
            assertEquals("monthly", backend.receipts.last().getJSONArray("product_ids").getString(0))
            assertEquals("PURCHASE", backend.receipts.last().getString("initiation_source"))
            assertTrue(result["customerInfo"].toString(), result["customerInfo"].toString().contains("monthly"))
        } finally {
            BillingClient.paid = false
            PurchasesBackend.paid = false
        }
    }

    companion object {
        private lateinit var backend: PurchasesBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = PurchasesBackend("goog_dozara_android")
            System.setProperty("purchases.api.url", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()
    }
}

/** Calls a method of the app's "RNPurchases" module as JavaScript does and waits for its promise. */
fun callNative(method: String, vararg args: Any?): Any? {
    val module = (org.robolectric.RuntimeEnvironment.getApplication() as MainApplication).nativeModules.getValue("RNPurchases")
    val settled = CompletableFuture<Any?>()
    val promise = object : Promise {
        override fun resolve(value: Any?) { settled.complete((value as? ReadableMap)?.toHashMap() ?: value) }
        // A rejection completes the future normally with a code, message and user info string, so
        // callers receive it as a return value, not an exception.
        override fun reject(code: String?, message: String?, userInfo: WritableMap?) { settled.complete("$code $message ${userInfo?.toHashMap()}") }
    }
    // The method is found by name alone, taking the first match if overloads exist, and the
    // promise is appended after the given arguments as the last parameter.
    module.javaClass.methods.first { it.name == method }.invoke(module, *args, promise)
    // get throws TimeoutException if the promise has not settled within ten seconds.
    return settled.get(10, TimeUnit.SECONDS)
}
