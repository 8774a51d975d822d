/*
 * Stand-in for the maker's foundation library: removes a value from a named SharedPreferences.
 */
package com.jalvivel.foundation.utils

import android.content.Context

object SPUtils {
    @JvmStatic
    fun remove(name: String, context: Context, key: String) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(key).commit()
    }
}
