package com.softwarepros.dozara

import android.app.Application
import com.dornetia.sdk.Dornetia
import expo.modules.kotlin.AppContext
import io.github.expo.modules.v2.Module
import io.github.expo.modules.v2.react.ReactRuntime
import unnamed.ExpoModuleLoader

/** The app's start: sets up what the native side of the app sets up before its first screen. */
class MainApplication : Application() {
    /** The JavaScript runtime's stand-in, with the app's native modules registered in it. */
    lateinit var reactRuntime: ReactRuntime

    override fun onCreate() {
        super.onCreate()
        val apiUrl = System.getProperty("dornetia.api.url") ?: getString(R.string.dornetia_api_url)
        Dornetia.configure(this, getString(R.string.dornetia_api_key), apiUrl)
        reactRuntime = ReactRuntime(AppContext(this))
        for (module in ExpoModuleLoader.loadModules()) ExpoModuleLoader.registerModule(reactRuntime, module as Module)
    }
}
