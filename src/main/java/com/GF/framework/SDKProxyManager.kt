/*
 * Static entry points, exposed to Java callers through @JvmStatic, that route game messages and
 * key/value reads and writes into the SDK layer and forward Android application and activity
 * lifecycle callbacks to Proxyer.instance. SendToSDKProxy and SetSDKValue share one routing order:
 * a connected micro-cloud package first, then a YybMicroCloudProtocol in a cloud environment with
 * a connected package, and otherwise the local path. On the local path SendToSDKProxy enqueues the
 * message on a shared Dispatcher as a U3DCall. Both GetSDKValue forms try a direct eventHandler
 * lookup before a controll-prefixed fallback. Most lifecycle methods pass their arguments straight
 * through.
 */
package com.GF.framework

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import bjm.fastjson.JSON
import com.dratetor.router.helper.ToolHelper
import com.dratetor.router.internal.Debugger
import com.dratetor.router.launcher.Proxyer
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.pool.ProxyPool
import com.dratetor.router.protocol.function.CloudEventType
import com.dratetor.router.protocol.function.IntelligentProtocol
import com.dratetor.router.protocol.function.MicroCloudProtocol
import com.dratetor.router.protocol.function.YybMicroCloudProtocol
import com.dratetor.router.utils.Params
import com.dratetor.session.Dispatcher
import kotlin.jvm.JvmStatic

object SDKProxyManager {

    /**
     * One dispatcher for the whole object, so every locally handled message from SendToSDKProxy is
     * enqueued on the same instance.
     */
    private val dispatcher = Dispatcher()

    /**
     * Returns true without doing any work.
     */
    @JvmStatic
    fun InitSDKProxy(): Boolean {
        return true
    }

    @JvmStatic
    fun CloseSDKProxy() {
    }

    /**
     * Sends a raw JSON message from the game. When a connected micro-cloud route exists, the data
     * goes to the micro client with CloudEventType.SEND and the method returns. Otherwise it is
     * enqueued as a U3DCall and also passed to IntelligentProtocol.gameEventToSDK if that
     * component is present.
     */
    @JvmStatic
    fun SendToSDKProxy(json: String) {

        val projectInfo = ProxyPool.instance.projectInfo

        // Both flags must be set for this route; a micro-cloud package that is not connected falls
        // through to the Yyb check and then to the local path.
        if (projectInfo.isMicroCloudPackage) {

            if (projectInfo.isConnectMicroPackage) {

                // The component is looked up by canonical class name. If the lookup returns
                // nothing or another type, the safe cast gives null, no data is sent, and the
                // method still returns below.
                val protocol = ComponentPool.instance.getComponent(
                    MicroCloudProtocol::class.java.canonicalName ?: "")
                (protocol as? MicroCloudProtocol)?.sendDataToMicroClient(
                    CloudEventType.SEND, json)
                return
            }
        }

        val protocol = ComponentPool.instance.getComponent(
            YybMicroCloudProtocol::class.java.canonicalName ?:"") as? YybMicroCloudProtocol
        // This check runs even for packages that are not micro-cloud ones; a null component or
        // isCloudEnv false goes straight to local handling.
        if (protocol != null && protocol.isCloudEnv) {
            if (projectInfo.isConnectMicroPackage) {
                protocol.sendDataToMicroClient(CloudEventType.SEND, json)
                return
            }
        }

        // 加入到队列中,等待消费
        dispatcher.enqueue(U3DCall(json))

        (ComponentPool.instance.getComponent(
            IntelligentProtocol::class.java.canonicalName ?: "") as? IntelligentProtocol)
            ?.gameEventToSDK(json)
    }

    /**
     * Resolves a value in two steps: eventHandler(key) first, and
     * eventHandler("controllGetValueBykey", key) only when the string tool reports that result
     * empty. If ToolHelper.stringTool() is null, the comparison with true fails, so the fallback
     * is skipped and the first result is returned as is. The final value is also reported to
     * IntelligentProtocol.gameGetValue when that component exists.
     */
    @JvmStatic
    fun GetSDKValue(key: String): String {

        Debugger.info("get sdk key : $key")

        var value = Proxyer.instance.eventHandler(key)

        Debugger.info("get sdk key result test1|" + value)
        if (ToolHelper.stringTool()?.isEmpty(value) == true) {
            value = Proxyer.instance.eventHandler("controllGetValueBykey", key)
            Debugger.info("get sdk key result test2|" + value)
        }

        Debugger.info("GetSDKValue result : $value")

        (ComponentPool.instance.getComponent(
            IntelligentProtocol::class.java.canonicalName ?: "") as? IntelligentProtocol)
            ?.gameGetValue(key, value)

        return value
    }

    /**
     * Uses the same two-step lookup as the one-argument form. The first try passes key and value
     * as separate arguments. The fallback wraps them in a Params map, so key "k" and value "v"
     * become {"key"="k","value"="v"}. Unlike the one-argument form, this one does not notify
     * IntelligentProtocol.
     */
    @JvmStatic
    fun GetSDKValue(key: String, value: String): String {

        Debugger.info("get sdk key : $key value : $value")

        var result = Proxyer.instance.eventHandler(key, value)

        if (ToolHelper.stringTool()?.isEmpty(result) == true) {

            val params = Params().also { map ->
                map["key"] = key
                map["value"] = value
            }

            result = Proxyer.instance.eventHandler("controllGetValueByKeyValue", params)
        }

        Debugger.info("GetSDKValue result : $result", result)

        return result
    }

    /**
     * Writes a key/value pair. A null value becomes an empty string, so every route below gets a
     * non-null string. Routing follows SendToSDKProxy, but remote routes send a JSON object such
     * as {"key":"k","value":"v"} with CloudEventType.SET.
     */
    @JvmStatic
    fun SetSDKValue(key: String, tempValue: String?) {
        val value = tempValue ?: ""

        Debugger.info("set sdk key : $key value : $value")

        val projectInfo = ProxyPool.instance.projectInfo

        if (projectInfo.isMicroCloudPackage) {
            if (projectInfo.isConnectMicroPackage) {
                val keyValue =
                    JSON.toJSONString(mapOf("key" to key, "value" to value))
                val protocol = ComponentPool.instance.getComponent(
                    MicroCloudProtocol::class.java.canonicalName ?:"")
                        as? MicroCloudProtocol
                protocol?.sendDataToMicroClient(CloudEventType.SET, keyValue)
                return
            }
        }

        val protocol = ComponentPool.instance.getComponent(
            YybMicroCloudProtocol::class.java.canonicalName ?:"") as? YybMicroCloudProtocol
        if (protocol != null && protocol.isCloudEnv) {
            if (projectInfo.isConnectMicroPackage) {
                val keyValue =
                    JSON.toJSONString(mapOf("key" to key, "value" to value))
                protocol.sendDataToMicroClient(CloudEventType.SET, keyValue)
                return
            }
        }

        (ComponentPool.instance.getComponent(
            IntelligentProtocol::class.java.canonicalName ?:"") as? IntelligentProtocol)
            ?.gameSetValue(key, value)

        // On the local path IntelligentProtocol is told first. Then both handler calls below run
        // whatever the first one returns, and their results are ignored, so the key-specific
        // handler and controllSetValue each see every local write.
        Proxyer.instance.eventHandler(key, value)

        Proxyer.instance.eventHandler("controllSetValue", Params().also { map ->
            map["key"] = key
            map["value"] = value
        })

    }

    @JvmStatic
    fun attachBaseContext(application: Application, context: Context) {
        Proxyer.instance.attachBaseContext(application)
    }

    @JvmStatic
    fun onCreateApplication() {
        Proxyer.instance.applicationOnCreate()
    }

    @JvmStatic
    fun getResources(): Resources {
        return Proxyer.instance.resources
    }

    @JvmStatic
    fun getTheme(): Resources.Theme {
        return Proxyer.instance.theme
    }

    @JvmStatic
    fun getSystemService(name: String): Any {
        return Proxyer.instance.getSystemService(name)
    }

    @JvmStatic
    fun onConfigurationChangedApplication(newConfig: Configuration) {
        Proxyer.instance.applicationOnConfigurationChanged(newConfig)
    }

    @JvmStatic
    fun onLowMemory() {
        Proxyer.instance.onLowMemory()
    }

    @JvmStatic
    fun onTerminate() {
        Proxyer.instance.onTerminate()
    }

    @JvmStatic
    fun onTrimMemory(level: Int) {
        Proxyer.instance.onTrimMemory(level)
    }

    @JvmStatic
    fun setActivity(activity: Activity) {
        Proxyer.instance.setContext(activity)
    }

    /**
     * Declares NameNotFoundException for Java callers; any exception from Proxyer.onCreate
     * propagates unchanged.
     */
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun onCreate(activity: Activity) {
        Proxyer.instance.onCreate(activity)
    }

    /**
     * Nulls from Java callers are replaced before forwarding: missing codes become 0 and a missing
     * Intent becomes a new empty Intent, so Proxyer always receives non-null arguments.
     */
    @JvmStatic
    fun onActivityResult(requestCode: Int?, resultCode: Int?, data: Intent?) {
        Proxyer.instance.onActivityResult(requestCode ?: 0, resultCode ?: 0, data ?: Intent())
    }

    @JvmStatic
    fun onNewIntent(intent: Intent) {
        Proxyer.instance.onNewIntent(intent)
    }

    @JvmStatic
    fun onConfigurationChanged(newConfig: Configuration) {
        Proxyer.instance.onConfigurationChanged(newConfig)
    }

    /**
     * Unlike onActivityResult, a null requestCode is not defaulted. The !! throws
     * NullPointerException before anything is forwarded, so callers must pass a code.
     */
    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int?, permissions: Array<out String>, grantResults: IntArray)  {
        Proxyer.instance.onRequestPermissionsResult(requestCode!!,permissions,grantResults)
    }

    @JvmStatic
    fun onDestroy() {
        Proxyer.instance.onDestroy()
    }

    @JvmStatic
    fun onBackPressed() {
        Proxyer.instance.onBackPressed()
    }

    @JvmStatic
    fun onPause() {
        Proxyer.instance.onPause()
    }

    @JvmStatic
    fun onStart() {
        Proxyer.instance.onStart()
    }

    @JvmStatic
    fun onStop() {
        Proxyer.instance.onStop()
    }

    @JvmStatic
    fun onRestart() {
        Proxyer.instance.onRestart()
    }

    @JvmStatic
    fun onResume() {
        Proxyer.instance.onResume()
    }
}
