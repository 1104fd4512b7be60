package com.softwarepros.dozara

import android.view.View
import android.view.ViewGroup
import com.facebook.react.bridge.JavaOnlyArray
import com.reactnativecommunity.asyncstorage.AsyncStorageModule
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

        // JavaScript: the file system's directory constants, then a file created with options.
        val app = activity.application as MainApplication
        val legacyFileSystem = app.expoModules.getDefinition("ExponentFileSystem")!!
        val documents = legacyFileSystem.getConstant("documentDirectory") as String
        println("FileSystem.documentDirectory: $documents")
        println("FileSystem.cacheDirectory: ${legacyFileSystem.getConstant("cacheDirectory")}")
        val fileSystem = app.expoModules.getDefinition("FileSystem")!!
        val file = fileSystem.callSync("File", documents + "notes/today.txt")
        fileSystem.callSync("File.create", file, mapOf("intermediates" to true, "overwrite" to true))
        fileSystem.callSync("File.write", file, "hello")
        println("new File(documentDirectory + 'notes/today.txt').text(): ${fileSystem.callSync("File.text", file)}")

        // JavaScript: AsyncStorage.multiSet, then multiGet with a key that was never stored.
        val storage = app.nativeModules["RNCAsyncStorage"] as AsyncStorageModule
        storage.multiSet(JavaOnlyArray.of(JavaOnlyArray.of("theme", "dark"), JavaOnlyArray.of("lang", "en"))) { println("AsyncStorage.multiSet: ${it.toList()}") }
        storage.multiGet(JavaOnlyArray.of("theme", "lang", "token")) { println("AsyncStorage.multiGet: ${it.toList()}") }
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
