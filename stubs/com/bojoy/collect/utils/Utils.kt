/*
 * Stand-in for the maker's data collection SDK: the device's ids (a UUID made once and kept) and
 * the app's package name.
 */
package com.bojoy.collect.utils

import android.content.Context
import com.jalvivel.foundation.utils.StringUtility
import java.util.UUID

object Utils {
    private const val NAME = "collect_ids"

    @JvmStatic
    fun getUniqueId(context: Context): String {
        val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        return preferences.getString("uniqueId", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("uniqueId", it).commit() }
    }

    /**
     * The device's id as this game sees it.
     */
    @JvmStatic
    fun getUniqueIdForGame(context: Context): String = StringUtility.md5(getUniqueId(context) + context.packageName)

    @JvmStatic
    fun getCurrentAppPackageName(context: Context): String = context.packageName
}
