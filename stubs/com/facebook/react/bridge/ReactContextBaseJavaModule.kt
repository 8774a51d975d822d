/*
 * Stand-in for React Native's ReactContextBaseJavaModule.
 */
package com.facebook.react.bridge

import android.app.Activity

/**
 * Unlike React Native, where getReactApplicationContext() is protected, the context here is a
 * public property.
 */
abstract class ReactContextBaseJavaModule(val reactApplicationContext: ReactApplicationContext) : NativeModule {
    protected val currentActivity: Activity?
        get() = reactApplicationContext.currentActivity
}
