package com.softwarepros.dozara

import android.app.Application
import com.facebook.react.bridge.ReactApplicationContext
import com.reactnativecommunity.asyncstorage.AsyncStorageModule
import expo.modules.filesystem.FileSystemModule
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleRegistry
import unnamed.FileStorage

/** The app's start: sets up what the native side of the app sets up before its first screen. */
class MainApplication : Application() {
    /** The Expo modules by name, as JavaScript's requireNativeModule finds them. */
    lateinit var expoModules: ModuleRegistry

    /** The React Native native modules by name, as JavaScript's NativeModules finds them. */
    lateinit var nativeModules: Map<String, Any>

    override fun onCreate() {
        super.onCreate()
        expoModules = AppContext(this).registry.apply {
            register(FileSystemModule())
            register(FileStorage())
        }
        val asyncStorage = AsyncStorageModule(ReactApplicationContext(this))
        nativeModules = mapOf(asyncStorage.name to asyncStorage)
    }
}
