/*
 * Forwards the game's Application start and its memory and configuration events to
 * SDKProxyManager, each after the framework's own handling. Android calls attachBaseContext before
 * onCreate, so the SDK receives both the application and its base context before
 * onCreateApplication.
 */
package com.garlatra.example

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.GF.framework.SDKProxyManager

/**
 * The game's Application: it hands its start and its events to the SDK.
 */
class ExampleApplication : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        SDKProxyManager.attachBaseContext(this, base)
    }

    override fun onCreate() {
        super.onCreate()
        SDKProxyManager.onCreateApplication()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        SDKProxyManager.onConfigurationChangedApplication(newConfig)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        SDKProxyManager.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        SDKProxyManager.onTrimMemory(level)
    }
}
