/*
 * Builds the game's event JSON and passes it to the engine through UnitySendMessage, always
 * addressed to the game object SDKProxy. callUnity uses the method OnSDKProxyMessage, while
 * onProxyToGame uses the event name as the method. The channel callbacks turn login, logout and
 * payment outcomes into such events, and a missing engine is only logged.
 */
package sdk.proxy.component

import android.widget.Toast
import bjm.fastjson.JSONObject
import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.internal.Debugger
import com.dratetor.router.model.ChannelInfo
import com.dratetor.router.model.PurchaseInfo
import com.dratetor.router.protocol.ChannelExtendProtocol
import com.dratetor.router.protocol.tool.GameProxyToolProtocol
import kotlin.reflect.KClass

/**
 * Talks to the game: messages go to the engine's UnitySendMessage, found by reflection since the
 * engine is no dependency of the SDK; the channel's outcomes become the game's messages.
 */
class GameProxyToolComponent : ExtendServiceComponent(), GameProxyToolProtocol, ChannelExtendProtocol {
    companion object {
        private const val TAG = "GameProxyToolComponent"
        private const val UNITY_PLAYER = "com.unity3d.player.UnityPlayer"
        private const val GAME_OBJECT = "SDKProxy"
        private const val GAME_METHOD = "OnSDKProxyMessage"
    }

    override fun createEventWithSuccess(eventName: String, data: Any?) = createEvent(eventName, "1", data)

    override fun createEventWithFail(eventName: String, data: Any?) = createEvent(eventName, "0", data)

    /**
     * For example, createEventWithSuccess("doLogout", "") gives
     * {"eventName":"doLogout","code":"1","data":""}; data can be any object the JSON library
     * serializes.
     */
    private fun createEvent(eventName: String, code: String, data: Any?) = JSONObject().apply {
        this["eventName"] = eventName
        this["code"] = code
        this["data"] = data
    }

    override fun callUnity(text: String) {
        sendToGame(GAME_METHOD, text)
    }

    override fun onProxyToGame(eventName: String, data: String) {
        sendToGame(eventName, data)
    }

    /**
     * The class and method are looked up again on every call. Any failure, including an exception
     * thrown inside the engine call and wrapped by reflection, is logged and dropped, so callers
     * cannot tell whether the game got the message.
     */
    private fun sendToGame(method: String, text: String) {
        try {
            Class.forName(UNITY_PLAYER)
                .getMethod("UnitySendMessage", String::class.java, String::class.java, String::class.java)
                .invoke(null, GAME_OBJECT, method, text)
        } catch (e: Exception) {
            Debugger.info("no engine to take $method : $text ($e)", TAG)
        }
    }

    override fun onProxyToEngine(className: String, methodName: String, types: Array<KClass<*>>, vararg args: Any?) {
        try {
            // A type with a primitive form maps to it, so Int::class finds an int parameter rather
            // than Integer; the method must be static because it is invoked on null.
            val parameterTypes = types.map { it.javaPrimitiveType ?: it.java }.toTypedArray()
            Class.forName(className).getMethod(methodName, *parameterTypes).invoke(null, *args)
        } catch (e: Exception) {
            Debugger.info("no engine method $className.$methodName ($e)", TAG)
        }
    }

    override fun sdkAccountRegister(info: ChannelInfo) {
        // The data becomes {"uid":…,"token":…} under code "1".
        callUnity(createEventWithSuccess("doLogin", mapOf("uid" to info.uid, "token" to info.token)).toString())
    }

    override fun sdkLogoutFinish() {
        callUnity(createEventWithSuccess("doLogout", "").toString())
    }

    override fun zhifuFinish(info: PurchaseInfo) {
        // A successful payment sends the whole PurchaseInfo as data; a failed one sends only its
        // msg.
        val event = if (info.isSuccess) createEventWithSuccess("doPay", info) else createEventWithFail("doPay", info.msg)
        callUnity(event.toString())
    }

    override fun toastError() {
        // Toast needs a thread with a Looper, such as the main thread.
        Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show()
    }
}
