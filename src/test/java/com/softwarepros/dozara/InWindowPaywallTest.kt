package com.softwarepros.dozara

import android.os.Looper
import android.view.ViewGroup
import backends.DornetiaBackend
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.paywall.view.InWindowPaywallHost
import com.dornetia.sdk.paywall.view.PaywallView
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

    companion object {
        private lateinit var backend: DornetiaBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = com.softwarepros.dozara.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()
    }
}
