/*
 * Stand-in for the maker's data collection SDK (its server is not rebuilt): each event is logged
 * under the tag "AcquisitionTools".
 */
package com.bojoy.collect.tools

import android.content.Context
import android.util.Log

class AcquisitionTools private constructor() {
    companion object {
        private const val TAG = "AcquisitionTools"
        private val instance = AcquisitionTools()

        @JvmStatic
        fun getInstance() = instance
    }

    fun onResume(context: Context) {
        Log.i(TAG, "onResume ${context.packageName}")
    }

    fun onPause(context: Context) {
        Log.i(TAG, "onPause ${context.packageName}")
    }

    fun collectErrorToEventHelper(context: Context, requestSessionEvent: Int, msg: String) {
        Log.i(TAG, "error $requestSessionEvent $msg")
    }

    fun collectAccountRegisterAndLoginClickEvent(context: Context, pageId: String, eventName: String, msg: String) {
        Log.i(TAG, "page $pageId event $eventName $msg")
    }

    fun collectNetWorkError(context: Context, eventName: String, code: String, subCode: String, msg: String) {
        Log.i(TAG, "network error $eventName $code $subCode $msg")
    }
}
