package com.softwarepros.dozara

import android.os.Looper
import android.view.ViewGroup
import backends.DornetiaBackend
import backends.PurchasesBackend
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.paywall.view.InWindowPaywallHost
import com.dornetia.sdk.paywall.view.PaywallView
import com.revenuecat.purchases.Purchases
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RequestPriority
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InWindowPaywallTest {
    @Test
    fun registeringAPlacementShowsItsPaywallOverTheMainActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (Dornetia.instance.remoteConfig == null) check(System.currentTimeMillis() < deadline) { Thread.sleep(20) }
        var presented: String? = null
        Dornetia.instance.register("campaign_trigger", { presented = it.identifier }, { throw it }, {})
        val host = InWindowPaywallHost.current!!
        assertSame(activity.findViewById<ViewGroup>(android.R.id.content), host.container.parent)
        val view = host.container.getChildAt(0) as PaywallView
        assertEquals("https://paywalls.invalid/pw_main", shadowOf(view.webView).lastLoadedUrl)
        assertEquals("pw_main", presented)
        Dornetia.instance.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(host.container.parent)
        assertFalse(Dornetia.instance.isPaywallPresented)
    }

    @Test
    fun aPaywallShownInTheWindowIsTrackedAsACustomPaywallImpression() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val deadline = System.currentTimeMillis() + 10_000
        while (Dornetia.instance.remoteConfig == null) check(System.currentTimeMillis() < deadline) { Thread.sleep(20) }
        Dornetia.instance.register("campaign_trigger", {}, { throw it }, {})
        Purchases.sharedInstance.events.flushEvents(RequestPriority.NONE)
        while (purchasesBackend.events.isEmpty()) check(System.currentTimeMillis() < deadline) { Thread.sleep(20) }
        val event = purchasesBackend.events.first()
        assertEquals("pw_main", event.getString("paywall_id"))
        assertEquals("campaign_trigger", event.getJSONObject("presented_offering_context").getString("placement_identifier"))
        assertEquals(Purchases.sharedInstance.session.appUserId, event.getString("app_user_id"))
    }

    companion object {
        private lateinit var backend: DornetiaBackend
        private lateinit var purchasesBackend: PurchasesBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = com.softwarepros.dozara.startBackend()
            purchasesBackend = PurchasesBackend("goog_dozara_android")
            System.setProperty("purchases.api.url", purchasesBackend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.close()
            purchasesBackend.close()
        }
    }
}
