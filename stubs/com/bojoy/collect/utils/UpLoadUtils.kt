/*
 * Stand-in for the maker's data collection SDK: the log upload, closed when the game exits.
 */
package com.bojoy.collect.utils

import android.util.Log

class UpLoadUtils private constructor() {
    companion object {
        private val instance = UpLoadUtils()

        @JvmStatic
        fun getInstance() = instance
    }

    fun closeXLog() {
        Log.i("UpLoadUtils", "closeXLog")
    }
}
