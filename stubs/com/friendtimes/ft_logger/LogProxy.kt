/*
 * Stand-in for the maker's logger: Android's Log.
 */
package com.friendtimes.ft_logger

import android.util.Log

object LogProxy {
    @JvmStatic
    fun d(tag: String, message: String?) {
        Log.d(tag, message ?: "")
    }

    @JvmStatic
    fun i(tag: String, message: String?) {
        Log.i(tag, message ?: "")
    }
}
