package com.softwarepros.dozara

import android.app.Application
import expo.modules.kotlin.ModulesProvider
import unnamed.LazyDescriptorProvider

/** The app's start: sets up what the native side of the app sets up before its first screen. */
class MainApplication : Application() {
    /** The app's Expo modules and packages, from the list Expo generates when the app is built. */
    var expoModules: ModulesProvider? = null
    var expoPackages: List<*> = emptyList<Any>()

    override fun onCreate() {
        super.onCreate()
        expoModules = LazyDescriptorProvider(20).invoke() as ModulesProvider?
        expoPackages = LazyDescriptorProvider(21).invoke() as List<*>
    }
}
