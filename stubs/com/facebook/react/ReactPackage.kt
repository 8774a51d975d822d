/*
 * Stand-in for React Native's ReactPackage (RN's native libraries cannot load on a JVM).
 */
package com.facebook.react

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

interface ReactPackage {
    fun createNativeModules(reactApplicationContext: ReactApplicationContext): List<NativeModule>

    fun createViewManagers(reactApplicationContext: ReactApplicationContext): List<ViewManager<*, *>>
}
