/*
 * Fetches the device's advertising id on a background thread and stores it through SpUtil under
 * "GAID"; getGaid reads it back.
 */
package com.dratetor.router.helper

import android.content.Context
import com.dratetor.router.internal.Debugger
import com.dratetor.router.pool.ProxyPool
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.jalvivel.foundation.utils.SpUtil
import kotlin.concurrent.thread

object CollectionHelper {
    private const val GAID = "GAID"

    /**
     * Fetches the advertising id off the main thread, as Google's service asks, and keeps it.
     */
    fun doGAIDTask() {
        // The context is read before the thread starts, so the fetch uses whatever ProxyPool held
        // at call time.
        val context = ProxyPool.instance.context
        thread(name = "GAIDTask") {
            try {
                SpUtil.setStringValue(context, GAID, AdvertisingIdClient.getAdvertisingIdInfo(context).id)
            } catch (e: Exception) {
                // Any failure is only logged, and the stored value stays as it was.
                Debugger.exception(e)
            }
        }
    }

    /**
     * Returns "" until a fetch has succeeded; a call right after doGAIDTask may not see the new id
     * yet.
     */
    fun getGaid(context: Context) = SpUtil.getStringValue(context, GAID, "")
}
