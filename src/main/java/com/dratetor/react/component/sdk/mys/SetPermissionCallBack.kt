package com.dratetor.react.component.sdk.mys

import com.dratetor.sdkpermission.PermissionResultCallBack
import com.facebook.react.bridge.Promise

/**
 * Resolves the JS side's promise: "1" when the permissions are granted, "0" when not.
 */
class SetPermissionCallBack(private val promise: Promise) : PermissionResultCallBack {
    override fun onBasicPermissionSuccess() {
        promise.resolve("1")
    }

    override fun onBasicPermissionFailed() {
        promise.resolve("0")
    }

    override fun onBasicPermissionFailedNeedRational() {
        promise.resolve("0")
    }
}
