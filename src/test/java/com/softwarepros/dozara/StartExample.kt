package com.softwarepros.dozara

import android.view.View
import android.view.ViewGroup
import backends.DornetiaBackend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.PaywallBridge

/**
 * The start command: runs the app under Robolectric as Android would, plays JavaScript's part
 * and prints what the app shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("started: ${activity.application.javaClass.simpleName}, ${activity.javaClass.simpleName} ${activity.lifecycle.currentState}")
        val paywalls = nativeModule()
        paywalls.addListener { event, body -> println("event $event: $body") }
        println("identify: ${paywalls.callAsync("identify", "user_42", mapOf("restorePaywallAssignments" to true)).settled()}")
        println("getUserId: ${paywalls.callAsync("getUserId").settled()}")
        println("isLoggedIn: ${paywalls.callAsync("isLoggedIn").settled()}")
        paywalls.callSync("setLogLevel", "DEBUG")
        paywalls.callSync("setLocaleIdentifier", "de_DE")
        println("getLogLevel: ${paywalls.callAsync("getLogLevel").settled()}")
        println("getLocaleIdentifier: ${paywalls.callAsync("getLocaleIdentifier").settled()}")
        println("getProducts: ${paywalls.callAsync("getProducts", listOf("annual", "monthly", "annual", "lifetime")).settled()}")
        println("getAssignments: ${paywalls.callAsync("getAssignments").settled()}")
        println("setNotificationChannelGroupAsync: ${nativeModule("ExpoNotificationChannelGroupManager").callAsync("setNotificationChannelGroupAsync", "offers", mapOf("name" to "Offers")).settled()}")
        paywalls.callSync("register", "campaign_trigger", "handler_1")
        val root = activity.requireViewById<ViewGroup>(R.id.root)
        root.addView(PaywallBridge.shared.createView(activity, mapOf("placement" to "campaign_trigger")))
        println("on screen: ${describe(root)}")
    }

    private fun describe(view: View): String =
        if (view is ViewGroup) view.javaClass.simpleName + (0 until view.childCount).joinToString(", ", "[", "]") { describe(view.getChildAt(it)) }
        else view.javaClass.simpleName

    companion object {
        private lateinit var backend: DornetiaBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = com.softwarepros.dozara.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(StartExample::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
