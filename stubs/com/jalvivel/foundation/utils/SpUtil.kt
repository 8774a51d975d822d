/*
 * Stand-in for the maker's foundation library: string values kept in SharedPreferences.
 */
package com.jalvivel.foundation.utils

import android.content.Context

object SpUtil {
    private const val NAME = "sdk_values"

    @JvmStatic
    fun getStringValue(context: Context, key: String, defaultValue: String): String =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun setStringValue(context: Context, key: String, value: String?) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit()
    }
}
