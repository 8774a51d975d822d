/*
 * Stand-in for the maker's foundation library: the device's MAC address and the app's meta-data.
 */
package com.jalvivel.foundation.utils

import android.content.Context
import android.content.pm.PackageManager
import java.net.NetworkInterface

object Utility {
    /**
     * The hardware address of the first network interface that has one, "" when none has.
     */
    @JvmStatic
    fun getBJMGFMac(context: Context): String {
        val address = NetworkInterface.getNetworkInterfaces()?.toList()
            ?.firstNotNullOfOrNull { it.hardwareAddress?.takeIf { bytes -> bytes.isNotEmpty() } }
            ?: return ""
        return address.joinToString(":") { "%02X".format(it) }
    }

    @JvmStatic
    fun getMetaDataString(context: Context, key: String): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()
}
