package com.softwarepros.dozara

import android.app.Application
import com.revenuecat.purchases.Purchases
import unnamed.PurchasesModule

/** The app's start: sets up what the native side of the app sets up before its first screen. */
class MainApplication : Application() {
    /** The React Native modules JavaScript calls by name. */
    val nativeModules = mutableMapOf<String, Any>()

    override fun onCreate() {
        super.onCreate()
        Purchases.configure(this, getString(R.string.purchases_api_key), System.getProperty("purchases.api.url") ?: getString(R.string.purchases_api_url))
        PurchasesModule(this).let { nativeModules[it.name] = it }
    }
}
