/*
 * Reports network errors, in-game behaviour, download progress and game start-up as JSON text
 * through SDKProxyManager.SendToSDKProxy. Each method copies its String? arguments into a fresh
 * map, writes its fixed eventName and that map into the shared jsonObj, serializes the object and
 * sends it. Unlike YCSDKAd, no method here removes eventData, and none needs to: all four methods
 * set both keys, so no field from an earlier call can reach a later message.
 */
package com.garlatra.ycsdk

import bjm.fastjson.JSONObject
import com.GF.framework.SDKProxyManager

/**
 * The private constructor makes instance the only access point, so all four methods share one
 * jsonObj.
 */
class YCSDKCollection private constructor() {

    /**
     * Between calls this holds the contents of the last message sent, since both of its keys are
     * overwritten on every call.
     */
    var jsonObj: JSONObject = JSONObject()

    companion object {
        @JvmStatic
        val instance : YCSDKCollection by lazy { YCSDKCollection() }
    }
    /*
    * 上报网络错误
    * */
    fun collectNetworkError(
        errorCode: String?,
        errorInfo: String?,
        errorUrl: String?
    ) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["errorCode"] = errorCode
        pEventData["errorInfo"] = errorInfo
        pEventData["errorUrl"] = errorUrl
        // Receivers must match doNetworkError, not the method name. The other three methods in
        // this file use their own method names as eventName.
        jsonObj["eventName"] = "doNetworkError"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }
    /*
   * 游戏内行为
   * */
    fun collectGameBehaviour(
        eventType: String?,
        moduleId: String?,
        pageId: String?,
        buttonId: String?,
        extraParams: String?,
        type: String?,
        errorCode: String?,
        errorInfo: String?,
        url: String?,
        funnel: String?,
        isMainLand: String?
    ) {
        // All eleven keys are written on every call, whatever the eventType. Which fields matter
        // for a given eventType is left to the caller and the receiver.
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["eventType"] = eventType
        pEventData["moduleId"] = moduleId
        pEventData["pageId"] = pageId
        pEventData["buttonId"] = buttonId
        pEventData["extraParams"] = extraParams
        pEventData["type"] = type
        pEventData["errorCode"] = errorCode
        pEventData["errorInfo"] = errorInfo
        pEventData["url"] = url
        pEventData["funnel"] = funnel
        pEventData["isMainLand"] = isMainLand
        jsonObj["eventName"] = "collectGameBehaviour"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }

    /*
    * 游戏下载统计
    * */
    fun collectGameDownload(
        eventType: String?,
        patchId: String?,
        processState: String?,
        errorCode: String?,
        errorInfo: String?,
        url: String?,
        extraParams: String?,
        isMainLand: String?
    ) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["eventType"] = eventType
        pEventData["patchId"] = patchId
        pEventData["processState"] = processState
        pEventData["errorCode"] = errorCode
        pEventData["errorInfo"] = errorInfo
        pEventData["url"] = url
        pEventData["extraParams"] = extraParams
        pEventData["isMainLand"] = isMainLand
        jsonObj["eventName"] = "collectGameDownload"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }

    /*
      * 游戏启动开始统计
      * */
    fun collectGameStart(
        eventId: String?,
        startUpType: String?,
        errorCode: String?,
        errorInfo: String?,
        url: String?,
        extraParams: String?,
        isMainLand: String?
    ) {
        // This payload uses an eventId key, where the behaviour and download events use eventType,
        // so a reader of eventData must look for a different key here.
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["eventId"] = eventId
        pEventData["startUpType"] = startUpType
        pEventData["errorCode"] = errorCode
        pEventData["errorInfo"] = errorInfo
        pEventData["url"] = url
        pEventData["extraParams"] = extraParams
        pEventData["isMainLand"] = isMainLand
        jsonObj["eventName"] = "collectGameStart"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }


}
