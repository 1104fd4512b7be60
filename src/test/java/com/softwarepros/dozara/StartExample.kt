package com.softwarepros.dozara

import android.view.View
import android.view.ViewGroup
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
    }

    private fun describe(view: View): String =
        if (view is ViewGroup) view.javaClass.simpleName + (0 until view.childCount).joinToString(", ", "[", "]") { describe(view.getChildAt(it)) }
        else view.javaClass.simpleName

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(StartExample::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
