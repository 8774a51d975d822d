/*
 * Writes to Logcat: info at INFO, with a null message logged as "", and exceptions at ERROR with
 * their stack trace.
 */
package com.dratetor.router.internal

import android.util.Log

object Debugger {
    private const val TAG = "Debugger"

    @JvmStatic
    @JvmOverloads
    fun info(message: String?, tag: String = TAG) {
        Log.i(tag, message ?: "")
    }

    @JvmStatic
    fun exception(e: Throwable) {
        Log.e(TAG, e.message, e)
    }
}
