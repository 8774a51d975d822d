package com.dratetor.router.protocol.tool

import bjm.fastjson.JSONObject
import kotlin.reflect.KClass

/**
 * Sends results and events back to the game and its engine.
 */
interface GameProxyToolProtocol {
    fun createEventWithSuccess(eventName: String, data: Any?): JSONObject

    fun createEventWithFail(eventName: String, data: Any?): JSONObject

    fun callUnity(text: String)

    fun onProxyToGame(eventName: String, data: String)

    fun onProxyToEngine(className: String, methodName: String, types: Array<KClass<*>>, vararg args: Any?)
}
