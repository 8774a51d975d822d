/*
 * Stand-in for React Native's ReactContext: the application's context with the native modules.
 */
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

open class ReactContext(base: Context) : ContextWrapper(base) {
    var currentActivity: Activity? = null

    var nativeModules: List<NativeModule> = emptyList()

    fun <T : NativeModule> getNativeModule(type: Class<T>): T? =
        nativeModules.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
}

class ReactApplicationContext(context: Context) : ReactContext(context.applicationContext ?: context)
