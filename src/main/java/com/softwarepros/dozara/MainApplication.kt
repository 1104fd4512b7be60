package com.softwarepros.dozara

import android.app.Application
import com.dornetia.sdk.Dornetia
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.runtime.ReactHostImpl
import com.reactnativecommunity.asyncstorage.AsyncStorageModule
import com.revenuecat.purchases.Purchases
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleRegistry
import expo.modules.kotlin.ModulesProvider
import expo.modules.kotlin.modules.Module
import io.github.expo.modules.v2.react.ReactRuntime
import unnamed.CustomPaywallCreation
import unnamed.CustomPaywallDetails
import unnamed.CustomPaywallEvent
import unnamed.ExpoModuleLoader
import unnamed.JsRuntimeContext
import unnamed.LazyDescriptorProvider
import unnamed.PurchasesModule
import unnamed.RequestDispatcher
import java.util.Date
import java.util.UUID

/** The app's start: sets up what the native side of the app sets up before its first screen. */
class MainApplication : Application() {
    /** The React host (a stand-in: no JavaScript runs); JavaScript's side listens on its event dispatcher. Once it is up, so is the runtime. */
    val reactHost by lazy { ReactHostImpl(this).also { nativeCalls.setRuntimeContext(runtimeContext) } }

    /** Calls of the app's native module functions by module and function name; one made before the runtime is up waits for it. */
    val nativeCalls = RequestDispatcher { _, context, arguments, call -> context.moduleRegistry.getJsObject(call.moduleName).callAsync(call.functionName, *arguments.values) }

    private val runtimeContext = object : JsRuntimeContext() {
        override fun getRuntime() = reactRuntime.appContext
        override fun getModuleRegistry() = reactRuntime.moduleRegistry
        override fun getDeallocator() = null
        override fun getJsiContext() = null
        override fun getEventEmitter() = null
    }

    /** The JavaScript runtime's stand-in, with the app's native modules registered in it. */
    lateinit var reactRuntime: ReactRuntime

    /** The Expo modules by name, as JavaScript's requireNativeModule finds them. */
    lateinit var expoModules: ModuleRegistry

    /** The app's Expo packages, from the list Expo generates when the app is built. */
    var expoPackages: List<*> = emptyList<Any>()

    /** The React Native native modules by name, as JavaScript's NativeModules finds them. */
    val nativeModules = mutableMapOf<String, Any>()

    override fun onCreate() {
        super.onCreate()
        val apiUrl = System.getProperty("dornetia.api.url") ?: getString(R.string.dornetia_api_url)
        Dornetia.configure(this, getString(R.string.dornetia_api_key), apiUrl)
        val appContext = AppContext(this)
        reactRuntime = ReactRuntime(appContext)
        val generated = LazyDescriptorProvider(20).invoke() as ModulesProvider?
        expoModules = appContext.registry.apply {
            generated?.modulesList?.forEach { register(it.getDeclaredConstructor().newInstance() as Module) }
        }
        expoPackages = LazyDescriptorProvider(21).invoke() as List<*>
        for (module in ExpoModuleLoader.loadModules()) ExpoModuleLoader.registerModule(reactRuntime, module as io.github.expo.modules.v2.Module)
        val asyncStorage = AsyncStorageModule(ReactApplicationContext(this))
        nativeModules[asyncStorage.name] = asyncStorage
        Purchases.configure(this, getString(R.string.purchases_api_key), System.getProperty("purchases.api.url") ?: getString(R.string.purchases_api_url), resources.getBoolean(R.bool.purchases_iam_enabled))
        PurchasesModule(this).let { nativeModules[it.name] = it }
        // A paywall shown in the window is, to the purchases SDK, a paywall the app draws itself: its impression is tracked.
        Dornetia.instance.onPaywallPresented = { Purchases.sharedInstance.events.track(CustomPaywallEvent(CustomPaywallCreation(UUID.randomUUID(), Date()), CustomPaywallDetails().apply { paywallId = it.identifier; placementIdentifier = it.placement })) }
    }
}
