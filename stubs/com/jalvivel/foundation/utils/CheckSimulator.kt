/*
 * Stand-in for the maker's emulator check: the build's marks of an emulator.
 */
package com.jalvivel.foundation.utils

import android.content.Context
import android.os.Build

object CheckSimulator {
    @JvmStatic
    fun isSimulator(context: Context): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" || Build.PRODUCT.startsWith("sdk")
}
