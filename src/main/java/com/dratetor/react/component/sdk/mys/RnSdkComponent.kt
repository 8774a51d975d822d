/*
 * Connects the SDK to the host component lifecycle and gives React Native the RnSdkPackage.
 * onCreate registers this object as the extra dock click listener, so dock taps reach onClick.
 * onClick sends a controllEvent to the script side and closes the dock drawer. Resume and pause go
 * to the acquisition collector, and stop and destroy go to the Google login helpers. Permission
 * results for the listed request codes go to the SDK's EasyPermission instance.
 */
package com.dratetor.react.component.sdk.mys

import android.app.Activity
import android.content.Intent
import com.bojoy.collect.tools.AcquisitionTools
import com.jalvivel.foundation.listener.OnExtraDockClickListener
import com.jalvivel.foundation.tools.BaseSdkTools
import com.friendtimes.component.googlelogin.app.GoogleHelpSDK
import com.friendtimes.component.googlelogin.utils.GoogleLoginPlusUtil
import com.friendtimes.ft_fastjson.JSONObject
import com.friendtimes.ft_sdk_tw.app.BJMGFSdk
import com.friendtimes.ft_sdk_tw.ui.dock.BJMGFDockDrawer
import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.helper.CollectionHelper
import com.dratetor.router.helper.ComponentEventHelper
import com.dratetor.router.protocol.function.react.ReactBundleProtocol
import com.dratetor.router.protocol.function.react.ReactSdkProtocol
import com.dratetor.router.utils.Params
import com.dratetor.sdkpermission.EasyPermission

class RnSdkComponent : ExtendServiceComponent(), ReactBundleProtocol,
    OnExtraDockClickListener {

    private var reactSdkProtocol: ReactSdkProtocol? = null

    /**
     * No bundle name is supplied here, and none is supplied by moduleName either.
     */
    override fun bundleName(): String? {
        return null
    }

    override fun moduleName(): String? {
        return null
    }

    /**
     * Each call builds a new package that registers RnSdkModule and RnSdkDockModule.
     */
    override fun getReactPackage(): Any {
        return RnSdkPackage()
    }

    override fun onCreate(activity: Activity, params: Params) {
        super.onCreate(activity, params)
        // Dock item taps are routed to onClick only after this registration runs.
        BaseSdkTools.getInstance().setOnExtraDockClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initApplication(params: Params) {
        super.initApplication(params)
        // The names are set only when reactSdkProtocol is non-null; the GAID task runs either way.
        reactSdkProtocol?.run {
            setBundleName("sdkHwyView")
            setModuleName("sdkHwyView")
        }

        CollectionHelper.doGAIDTask()
    }

    override fun onResume() {
        super.onResume()
        // The component's context is given to the collector on resume, as it is on pause.
        AcquisitionTools.getInstance().onResume(context)
    }

    override fun onStop() {
        super.onStop()
        GoogleLoginPlusUtil.getInstance().onStop()
    }

    override fun onPause() {
        super.onPause()
        AcquisitionTools.getInstance().onPause(context)
    }

    /**
     * Both Google login helpers are released after the superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        GoogleHelpSDK.getInstance()
            .onDestroy()
        GoogleLoginPlusUtil.getInstance()
            .onDestroy()
    }

    /**
     * Returns true only for types 0 and 2. Any other type sends no event, leaves the drawer open
     * and returns false.
     */
    override fun onClick(type: Int): Boolean {
        // A fastjson JSONObject is used as the map, so toString gives JSON. For example, type 2
        // gives {"eventName":"goToBindPage"}.
        val data: MutableMap<String, Any> = JSONObject()
        when (type) {
            0 -> data["eventName"] = "goToAccountManager"
            2 -> data["eventName"] = "goToBindPage"
            else -> {}
        }
        if (data.size > 0) {
            ComponentEventHelper.eventHandler(
                "controllEvent",
                data.toString()
            )
            val drawer: BJMGFDockDrawer = BJMGFSdk.getDefault().dockManager.dock.drawer
            // The account notification is cleared only when it is set, and the drawer is closed in
            // both cases.
            if (drawer.isAccountNotify) {
                drawer.notifyAccount(false)
            }
            drawer.closeDirectDrawer()
            return true
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only codes 3155, 3156 and 3158 go further; other codes stop after the superclass call.
        when (requestCode) {
            // sdk权限
            3155, 3156, 3158 -> {
                val permission: EasyPermission? = BaseSdkTools.getInstance().permission
                // If the SDK has no permission helper the result is dropped. The !! on activity
                // requires an attached activity, or it throws.
                permission?.handleResult(
                    activity!!,
                    requestCode,
                    permissions,
                    grantResults
                )
            }
        }
    }
}
