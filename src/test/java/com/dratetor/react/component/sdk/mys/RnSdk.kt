package com.dratetor.react.component.sdk.mys

import android.Manifest
import android.content.Context
import android.os.Environment
import com.GF.framework.GameSupport.offMainThread
import com.GF.framework.GameSupport.startGame
import com.alibaba.fastjson.JSON
import com.dratetor.router.pool.ComponentPool
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * A JS promise: keeps what the native method resolved.
 */
class JsPromise : Promise {
    @Volatile
    var value: Any? = null
        private set

    override fun resolve(value: Any?) {
        this.value = value
    }
}

/**
 * The started game, and the modules RN builds from RnSdkComponent's package.
 */
class RnSdk {
    val activity = startGame()
    val component = ComponentPool.instance.getComponent(RnSdkComponent::class.java.canonicalName!!) as RnSdkComponent
    private val modules = (component.getReactPackage() as ReactPackage).createNativeModules(ReactApplicationContext(activity))
    val module = modules.filterIsInstance<RnSdkModule>().single()
    val dock = modules.filterIsInstance<RnSdkDockModule>().single()

    init {
        listOf("local_account_list", "sdk_values").forEach {
            activity.getSharedPreferences(it, Context.MODE_PRIVATE).edit().clear().commit()
        }
    }

    /**
     * Makes JS's call on RN's thread and answers what it resolved.
     */
    fun call(block: RnSdkModule.(JsPromise) -> Unit): Any? {
        val promise = JsPromise()
        offMainThread { module.block(promise) }
        return promise.value
    }

    /**
     * A mounted SD card the app may write to.
     */
    fun withSdCard() = apply {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Saves each account as JS does on sign-in, a moment apart so their saved times differ.
     */
    fun saveAccounts(vararg passports: String) = passports.forEach { passport ->
        call { saveAccount(passport, "login", it) }
        Thread.sleep(5)
    }

    fun localUids(): List<String> =
        JSON.parseArray(call { getLocalAccountList(it) }.toString()).map { (it as Map<*, *>)["uid"].toString() }
}
