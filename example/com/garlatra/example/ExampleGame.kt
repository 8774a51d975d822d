package com.garlatra.example

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import bjm.fastjson.JSON
import com.GF.framework.SDKProxyManager
import com.alibaba.fastjson.JSONException
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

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
     * The player accepts every permission the app asks for.
     */
    fun grantPermissions() {
        val application = RuntimeEnvironment.getApplication()
        val requested = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(application).grantPermissions(*requested.orEmpty())
    }

    /**
     * Lets the SDK's queue and the main thread run for the given time.
     */
    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun unhandled() = ShadowLog.getLogsForTag("ComponentEventHelper").map { it.msg }

    /**
     * Runs one line of a calls file: "send <json>", "get <key> [<value>]" or "set <key> <value>".
     */
    fun call(line: String) {
        val parts = line.trim().split(" ", limit = 3)
        when (parts[0]) {
            "send" -> {
                val json = line.trim().substringAfter(" ")
                val logged = unhandled().size
                SDKProxyManager.SendToSDKProxy(json)
                settle(1000)
                // The message's own event, not its optional controllEvent, before_ and after_ hooks;
                // a line that is not JSON has none, and the SDK has logged its failure.
                val eventName = try {
                    JSON.parseObject(json).getString("eventName")
                } catch (e: JSONException) {
                    return
                }
                unhandled().drop(logged).filter { it.endsWith(": $eventName") }.forEach { println(it) }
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
