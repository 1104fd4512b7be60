package com.softwarepros.dozara

import android.app.Application
import com.facebook.react.runtime.ReactHostImpl

/** The app's start: sets up what the native side of the app sets up before its first screen. */
class MainApplication : Application() {
    /** The React host (a stand-in: no JavaScript runs); JavaScript's side listens on its event dispatcher. */
    val reactHost by lazy { ReactHostImpl(this) }

    override fun onCreate() {
        super.onCreate()
    }
}
