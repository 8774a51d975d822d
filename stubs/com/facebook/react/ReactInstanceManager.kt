/*
 * Stand-in for React Native's ReactInstanceManager: it builds one React context holding the native
 * modules of the given packages.
 */
package com.facebook.react

import android.content.Context
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext

class ReactInstanceManager(context: Context, packages: List<ReactPackage>) {
    val currentReactContext: ReactContext? = ReactApplicationContext(context).also { reactContext ->
        reactContext.nativeModules = packages.flatMap { it.createNativeModules(reactContext) }
    }
}
