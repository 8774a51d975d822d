/*
 * Registers this SDK's native modules with React Native. It adds no view managers, and each call
 * creates a new RnSdkModule and RnSdkDockModule bound to the given application context.
 */
package com.dratetor.react.component.sdk.mys

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class RnSdkPackage() : ReactPackage {
    /**
     * The empty list means this package adds no native UI components.
     */
    override fun createViewManagers(reactApplicationContext: ReactApplicationContext) =
        listOf<ViewManager<View, ReactShadowNode<*>>>()

    override fun createNativeModules(reactApplicationContext: ReactApplicationContext)
            : List<NativeModule> {
        return listOf<NativeModule>(
            RnSdkModule(reactApplicationContext), RnSdkDockModule(reactApplicationContext)
        )
    }
}
