package com.softwarepros.dozara

import android.app.Application

/** The app's start: sets up what the native side of the app sets up before its first screen. */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
