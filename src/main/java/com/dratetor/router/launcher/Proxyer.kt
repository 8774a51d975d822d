/*
 * Holds the SDK's host and drives its components. attachBaseContext hands the application to
 * ProxyPool and starts ServiceLoader; onCreate then makes the activity ProxyPool's context, which
 * is what ExtendServiceComponent.getActivity looks for. Each lifecycle hook goes to every
 * component in ComponentPool through eachComponent, and the creation hooks also get the project
 * meta-data as Params. The channel calls go only to ComponentPool's channelComponent.
 */
package com.dratetor.router.launcher

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import bjm.fastjson.JSONObject
import com.dratetor.router.component.BaseComponent
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.pool.ProxyPool
import com.dratetor.router.service.ServiceLoader
import com.dratetor.router.utils.Params

/**
 * The SDK's entry: keeps the host, starts the components, hands them the host's lifecycle and
 * routes events to their handlers and the channel's calls to the channel.
 */
class Proxyer private constructor() {
    /**
     * One shared instance; getInstance gives Java callers the same object as the field.
     */
    companion object {
        @JvmField
        val instance = Proxyer()

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * Calls action on each component in the pool's order on the calling thread; an exception from
     * one component stops the rest from being called.
     */
    private fun eachComponent(action: (BaseComponent<*>) -> Unit) {
        ComponentPool.instance.components.forEach(action)
    }

    /**
     * Read again on each call, so components get whatever meta-data ProxyPool's project info holds
     * at that moment.
     */
    private val params: Params
        get() = ProxyPool.instance.projectInfo.metaData

    fun attachBaseContext(application: Application) {
        ProxyPool.instance.attach(application)
        ServiceLoader.init()
    }

    fun applicationOnCreate() = eachComponent { it.initApplication(params) }

    /**
     * Taken from ProxyPool's current context, so after onCreate these are the activity's.
     */
    val resources: Resources
        get() = ProxyPool.instance.context.resources

    val theme: Resources.Theme
        get() = ProxyPool.instance.context.theme

    /**
     * An unknown service name makes the platform return null, which !! turns into a
     * NullPointerException here.
     */
    fun getSystemService(name: String): Any = ProxyPool.instance.context.getSystemService(name)!!

    fun applicationOnConfigurationChanged(newConfig: Configuration) =
        eachComponent { it.applicationOnConfigurationChanged(newConfig) }

    fun onLowMemory() = eachComponent { it.onLowMemory() }

    fun onTerminate() = eachComponent { it.onTerminate() }

    fun onTrimMemory(level: Int) = eachComponent { it.onTrimMemory(level) }

    fun setContext(activity: Activity) {
        ProxyPool.instance.context = activity
    }

    /**
     * The context is set before any component's onCreate runs, so getActivity inside those hooks
     * already returns this activity.
     */
    fun onCreate(activity: Activity) {
        setContext(activity)
        eachComponent { it.onCreate(activity, params) }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) =
        eachComponent { it.onActivityResult(requestCode, resultCode, data) }

    fun onNewIntent(intent: Intent) = eachComponent { it.onNewIntent(intent) }

    fun onConfigurationChanged(newConfig: Configuration) = eachComponent { it.onConfigurationChanged(newConfig) }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) =
        eachComponent { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }

    fun onDestroy() = eachComponent { it.onDestroy() }

    fun onBackPressed() = eachComponent { it.onBackPressed() }

    fun onPause() = eachComponent { it.onPause() }

    fun onStart() = eachComponent { it.onStart() }

    fun onStop() = eachComponent { it.onStop() }

    fun onRestart() = eachComponent { it.onRestart() }

    fun onResume() = eachComponent { it.onResume() }

    /**
     * The handlers' result as a String, "" when there is none.
     */
    fun eventHandler(eventName: String?, params: Any? = null): String =
        ServiceLoader.eventHandler(eventName ?: "", params)?.toString() ?: ""

    /**
     * These channel calls do nothing when ComponentPool has no channel component, and none of them
     * returns a result here.
     */
    fun init(params: JSONObject) {
        ComponentPool.instance.channelComponent?.init(params)
    }

    fun login(params: Params?) {
        ComponentPool.instance.channelComponent?.login(params)
    }

    fun logout() {
        ComponentPool.instance.channelComponent?.logout()
    }

    fun createRole(params: Params?) {
        ComponentPool.instance.channelComponent?.createRole(params)
    }

    fun enterGame(params: Params?) {
        ComponentPool.instance.channelComponent?.enterGame(params)
    }

    fun levelChange(params: Params?) {
        ComponentPool.instance.channelComponent?.levelChange(params)
    }

    /**
     * With RnChannelHwyMysComponent as the channel, the game hears doExit only after the player
     * confirms the dialog.
     */
    fun exitGame() {
        ComponentPool.instance.channelComponent?.exitGame()
    }
}
