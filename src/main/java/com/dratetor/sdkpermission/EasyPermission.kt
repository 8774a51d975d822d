/*
 * Builds a request fluently: with() takes the context and callback, permissions() and code() set
 * what to ask, and request() or requestPermissions() starts it. The host activity must forward its
 * permission results to handleResult, which sorts the answer into success, denial with rationale,
 * or plain denial.
 */
package com.dratetor.sdkpermission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

/**
 * Asks for runtime permissions and tells the callback how the request ended.
 */
class EasyPermission private constructor(
    private val context: Context,
    private val callBack: PermissionResultCallBack
) {
    companion object {
        /**
         * Used unless code() sets another; handleResult ignores results that carry a different
         * code.
         */
        private const val DEFAULT_REQUEST_CODE = 3157

        @JvmStatic
        fun with(context: Context, callBack: PermissionResultCallBack) = EasyPermission(context, callBack)
    }

    private var permissions: Array<out String> = emptyArray()
    private var requestCode = DEFAULT_REQUEST_CODE

    fun permissions(vararg permissions: String): EasyPermission {
        this.permissions = permissions
        return this
    }

    fun code(requestCode: Int): EasyPermission {
        this.requestCode = requestCode
        return this
    }

    /**
     * Asks for the permissions through the context's activity; granted ones need no asking.
     */
    fun request() = ask(context)

    fun requestPermissions(activity: Activity, permissions: Array<String>) {
        this.permissions = permissions
        ask(activity)
    }

    private fun ask(context: Context) {
        // An empty permission list passes all(), so it reports success without asking.
        if (permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
            callBack.onBasicPermissionSuccess()
        } else {
            (context as Activity).requestPermissions(permissions, requestCode)
        }
    }

    /**
     * Takes the system's answer to this request; answers to other requests are left alone.
     */
    fun handleResult(activity: Activity, requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        if (requestCode != this.requestCode) {
            return
        }
        // A missing result also counts as denied; for example, [A, B, C] with results [GRANTED,
        // DENIED] leaves B and C.
        val denied = permissions.filterIndexed { index, _ ->
            grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED
        }
        when {
            // An empty answer has no denials but is not treated as success; it falls to one of the
            // failure branches.
            permissions.isNotEmpty() && denied.isEmpty() -> callBack.onBasicPermissionSuccess()
            denied.any { it != null && activity.shouldShowRequestPermissionRationale(it) } ->
                callBack.onBasicPermissionFailedNeedRational()
            else -> callBack.onBasicPermissionFailed()
        }
    }
}
