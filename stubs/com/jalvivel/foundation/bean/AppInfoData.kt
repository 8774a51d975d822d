/*
 * Stand-in for the maker's app data: the currency of the device's locale.
 */
package com.jalvivel.foundation.bean

import java.util.Currency
import java.util.Locale

object AppInfoData {
    val currencyCode: String
        get() = try {
            Currency.getInstance(Locale.getDefault()).currencyCode
        } catch (e: IllegalArgumentException) {
            ""
        }
}
