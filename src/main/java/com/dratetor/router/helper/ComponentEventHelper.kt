/*
 * Dispatches an event by name to each method EventMethodPool holds for it, calls each one
 * reflectively on its component and keeps one combined result.
 */
package com.dratetor.router.helper

import android.os.Looper
import com.dratetor.router.internal.Debugger
import com.dratetor.router.pool.EventMethod
import com.dratetor.router.pool.EventMethodPool
import com.dratetor.router.utils.Params
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.lang.reflect.InvocationTargetException

object ComponentEventHelper {
    private const val TAG = "ComponentEventHelper"

    /**
     * Invokes every method registered for the event and returns the last non-null result; null
     * when no method is registered.
     */
    @JvmStatic
    fun eventHandler(eventName: String, params: Any?): Any? {
        val methods = EventMethodPool.instance.getEvents(eventName)
        if (methods.isEmpty()) {
            Debugger.info("unhandled event : $eventName", TAG)
            return null
        }
        var result: Any? = null
        methods.forEach { eventMethod ->
            val call = { invoke(eventMethod, params) }
            // A method marked "UI" runs on the main thread while the calling thread blocks until
            // it returns; a caller already on the main thread runs it directly, since blocking
            // there would deadlock.
            val value = if (eventMethod.thread == "UI" && Looper.myLooper() != Looper.getMainLooper()) {
                runBlocking(Dispatchers.Main) { call() }
            } else {
                call()
            }
            // A null result keeps the earlier one: results A, null, B give B, and A, null give A.
            result = value ?: result
        }
        return result
    }

    private fun invoke(eventMethod: EventMethod, params: Any?): Any? {
        val method = eventMethod.method
        try {
            if (method.parameterCount == 0) {
                return method.invoke(eventMethod.component)
            }
            val argument = when (method.parameterTypes[0]) {
                // A String parameter gets params' text, or "" for null; a Params parameter gets a
                // new empty Params for null; other types get params as it is, null included.
                String::class.java -> params?.toString() ?: ""
                Params::class.java -> params ?: Params()
                else -> params
            }
            return method.invoke(eventMethod.component, argument)
        } catch (e: InvocationTargetException) {
            // The method's own exception is rethrown to eventHandler's caller, and the event's
            // remaining methods are not run.
            throw e.targetException
        }
    }
}
