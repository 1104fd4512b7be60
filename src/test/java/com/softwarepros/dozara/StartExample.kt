package com.softwarepros.dozara

import android.view.View
import backends.PurchasesBackend
import android.view.ViewGroup
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        println("on screen: ${describe(activity.requireViewById<View>(R.id.root))}")
        println("RNPurchases.logIn: ${callNative("logIn", "user_42")}")
        println("RNPurchases.logOut: ${callNative("logOut")}")
        println("RNPurchases.purchaseProduct: ${callNative("purchaseProduct", "monthly")}")
    }

    private fun describe(view: View): String =
        if (view is ViewGroup) view.javaClass.simpleName + (0 until view.childCount).joinToString(", ", "[", "]") { describe(view.getChildAt(it)) }
        else view.javaClass.simpleName

    companion object {
        private lateinit var purchasesBackend: PurchasesBackend

        @BeforeClass @JvmStatic
        fun startPurchasesBackend() {
            purchasesBackend = PurchasesBackend("goog_dozara_android")
            System.setProperty("purchases.api.url", purchasesBackend.url())
        }

        @AfterClass @JvmStatic
        fun stopPurchasesBackend() = purchasesBackend.close()

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(StartExample::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
