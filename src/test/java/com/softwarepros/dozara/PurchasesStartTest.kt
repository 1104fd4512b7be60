package com.softwarepros.dozara

import backends.PurchasesBackend
import com.android.billingclient.api.BillingClient
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** JavaScript's calls to the purchases module of the started app. */
@RunWith(RobolectricTestRunner::class)
class PurchasesStartTest {
    @Test
    fun logInCreatesTheUserOnceAndResolves() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = callNative("logIn", "user_1") as Map<*, *>
        assertEquals(true, first["created"])
        assertEquals("user_1", (first["customerInfo"] as Map<*, *>)["originalAppUserId"])
        assertEquals(false, (callNative("logIn", "user_1") as Map<*, *>)["created"])
    }

    @Test
    fun purchaseIsRefusedUnpaid() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val rejection = callNative("purchaseProduct", "monthly") as String
        assertTrue(rejection, rejection.startsWith("2 There was a problem with the store.") && rejection.contains("userCancelled=false"))
        assertTrue(backend.receipts.isEmpty())
    }

    @Test
    fun paidPurchasePostsItsReceiptAndResolvesWithTheCustomerInfo() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        BillingClient.paid = true
        PurchasesBackend.paid = true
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
        override fun reject(code: String?, message: String?, userInfo: WritableMap?) { settled.complete("$code $message ${userInfo?.toHashMap()}") }
    }
    module.javaClass.methods.first { it.name == method }.invoke(module, *args, promise)
    return settled.get(10, TimeUnit.SECONDS)
}
