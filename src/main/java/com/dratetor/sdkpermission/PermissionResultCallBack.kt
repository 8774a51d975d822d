package com.dratetor.sdkpermission

interface PermissionResultCallBack {
    fun onBasicPermissionSuccess()

    fun onBasicPermissionFailed()

    /**
     * Denied, and the system would show the user why the permission is asked for.
     */
    fun onBasicPermissionFailedNeedRational()
}
