package com.dratetor.react.component.account

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

/**
 * The account center's screens use the SDK package's modules; it brings none of its own.
 */
class RnAccountCenterPackage : ReactPackage {
    override fun createViewManagers(reactApplicationContext: ReactApplicationContext) =
        listOf<ViewManager<View, ReactShadowNode<*>>>()

    override fun createNativeModules(reactApplicationContext: ReactApplicationContext) = listOf<NativeModule>()
}
