/*
 * Exposes dock controls to JavaScript as the native module RnSdkDockModule. Each method blocks its
 * calling thread while runBlocking(Dispatchers.Main) runs the dock call on the Android main
 * thread. Any exception is printed and swallowed, so JavaScript receives no error or result. The
 * other methods act on the same SDK dockManager that createDock builds.
 */
package com.dratetor.react.component.sdk.mys

import android.app.Activity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import com.friendtimes.ft_sdk_tw.app.BJMGFSdk
import com.friendtimes.ft_sdk_tw.ui.dock.DockManagerBeta
import com.dratetor.router.pool.ProxyPool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * RN SDK
 */
@ReactModule(name = "RnSdkDockModule")
class RnSdkDockModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "RnSdkDockModule"
    }

    @ReactMethod
    fun createDock(isCurrUserStatusOnLine: Boolean) {
        runBlocking(Dispatchers.Main) {
            try {
                // If the pooled context is not an Activity, the ClassCastException is caught below
                // and no dock is created.
                val activity = ProxyPool.getInstance().context as Activity
                // The activity is stored on the SDK before the dock manager is fetched, and the
                // same activity is passed as both createDock arguments.
                BJMGFSdk.getDefault().activity = activity
                val dockManager: DockManagerBeta = BJMGFSdk.getDefault().dockManager
                dockManager.createDock(activity, activity)
                // The flag sets the starting state: true opens the new dock, and false closes it
                // right after creation.
                if (isCurrUserStatusOnLine) {
                    dockManager.openDock()
                } else {
                    dockManager.closeDock()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @ReactMethod
    fun openDock() {
        runBlocking(Dispatchers.Main) {
            try {
                BJMGFSdk.getDefault().dockManager.openDock()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @ReactMethod
    fun closeDock() {
        runBlocking(Dispatchers.Main) {
            try {
                BJMGFSdk.getDefault().dockManager.closeDock()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @ReactMethod
    fun removeDock() {
        runBlocking(Dispatchers.Main) {
            try {
                BJMGFSdk.getDefault().dockManager.removeDock()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @ReactMethod
    fun resetBindEmail() {
        runBlocking(Dispatchers.Main) {
            try {
                // Like the other calls, this one takes no arguments and returns nothing to
                // JavaScript.
                BJMGFSdk.getDefault().dockManager.resetBindEmail()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
