package com.garlatra.example

import android.os.Bundle
import android.os.Looper
import com.GF.framework.SDKProxyManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The game as Robolectric hosts it: its manifest's meta-data, and waiting for the SDK's answers.
 */
object ExampleGame {
    /**
     * The meta-data the game's manifest gives the SDK.
     */
    val META_DATA = mapOf(
        "ChannelCode" to "1001",
        "ChannelVersion" to "1.0.0",
        "ProjectId" to "10086",
        "BuglyId" to "example-bugly",
        "CrcValue" to "example-crc",
        "AdvChannel" to "example-adv",
        "ArParams" to "example-ar"
    )

    fun installMetaData(metaData: Map<String, String> = META_DATA) {
        val application = RuntimeEnvironment.getApplication()
        val packageInfo = shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName)
        packageInfo.applicationInfo!!.metaData = Bundle().apply { metaData.forEach { (key, value) -> putString(key, value) } }
    }

    /**
     * Lets the SDK's queue and the main thread run for the given time.
     */
    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Runs one line of a calls file: "send <json>", "get <key> [<value>]" or "set <key> <value>".
     */
    fun call(line: String) {
        val parts = line.trim().split(" ", limit = 3)
        when (parts[0]) {
            "send" -> {
                SDKProxyManager.SendToSDKProxy(line.trim().substringAfter(" "))
                settle(1000)
            }
            "get" -> {
                val value = if (parts.size > 2) SDKProxyManager.GetSDKValue(parts[1], parts[2]) else SDKProxyManager.GetSDKValue(parts[1])
                println("get ${parts.drop(1).joinToString(" ")} = $value")
            }
            "set" -> {
                SDKProxyManager.SetSDKValue(parts[1], parts.getOrNull(2))
                println("set ${parts[1]} = ${parts.getOrNull(2) ?: ""}")
            }
            else -> println("unknown call: $line")
        }
    }
}
