/*
 * Turns game-side tracking calls for the doAppflyer, doParty, doGMSStatistics and award events
 * into JSON text and passes each string to SDKProxyManager.SendToSDKProxy. Every method takes the
 * same path. It may first fill a fresh map with its String? arguments. It then writes a fixed
 * eventName, plus that map as eventData or a removal of eventData, into the shared jsonObj,
 * serializes it and sends it. Callers reach the single object through instance, and jsonObj is the
 * only state kept between calls, so whatever one method leaves in it is where the next
 * serialization starts. Nothing is returned, and arguments are neither checked nor converted.
 */
package com.garlatra.ycsdk

import bjm.fastjson.JSONObject
import com.GF.framework.SDKProxyManager

/**
 * The private constructor leaves instance as the only way to get an object, so every caller writes
 * into the same jsonObj.
 */
class YCSDKAd private constructor(){

    /**
     * One object is reused by every method. Each call overwrites eventName, and eventData where it
     * has data or else removes it, before serializing.
     */
    var jsonObj: JSONObject = JSONObject();

    companion object {
        @JvmStatic
        val instance: YCSDKAd by lazy { YCSDKAd() }
    }

    /*
    * appflyer 事件上报
    * */
    fun appflyerTrackPurchaseEvent(
        money: String?,
        contentType: String?,
        contentId: String?,
        currency: String?
    ) {
        // Each payload is a new JSONObject used through its MutableMap view. Because it is never
        // reused, one call's fields cannot appear in another call's eventData.
        val pEventData: MutableMap<String, Any?> = JSONObject()
        // Values are stored exactly as passed. money stays a String, so its numeric format is
        // settled between the caller and whatever reads the message.
        pEventData["money"] = money
        pEventData["contentType"] = contentType
        pEventData["contentId"] = contentId
        pEventData["currency"] = currency
        jsonObj["eventName"] = "doAppflyerTrackPurchaseEvent"
        jsonObj["eventData"] = pEventData
        // Serializing only after both keys are set makes the text match this call. Here that is
        // eventName doAppflyerTrackPurchaseEvent, with eventData holding money, contentType,
        // contentId and currency.
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }
    /*
    * appflyer 关键事件 注册
    * */
    fun appflyerTrackCompleteRegistration() {
        jsonObj["eventName"] = "doAppflyerTrackCompleteRegistration"
        // Without this removal, eventData left by an earlier call would be serialized again next
        // to doAppflyerTrackCompleteRegistration. For example, appflyerTrackLevelEvent("12") would
        // leave level "12" behind.
        jsonObj.remove("eventData")
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }

    fun appflyerTrackCreateRoleEvent() {
        jsonObj["eventName"] = "doAppflyerTrackCreateRoleEvent"
        jsonObj.remove("eventData")
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }

    /**
     * appflyerTrackLevelEvent("12") sends eventName doAppflyerTrackLevelEvent with an eventData
     * map whose single pair is level = "12".
     */
    fun appflyerTrackLevelEvent(level: String?) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["level"] = level
        jsonObj["eventName"] = "doAppflyerTrackLevelEvent"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }

    fun appflyerTrackLoginEvent() {
        jsonObj["eventName"] = "doAppflyerTrackLoginEvent"
        jsonObj.remove("eventData")
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }

    fun appflyerTrackUpdateEvent(contentId: String?) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["contentId"] = contentId
        jsonObj["eventName"] = "doAppflyerTrackUpdateEvent"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }

    fun appflyerTrackSelfDefine(eventName: String?) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        // The caller's name goes under selfEventName because the top-level eventName key is always
        // doAppflyerTrackSelfDefine in this method.
        pEventData["selfEventName"] = eventName
        jsonObj["eventName"] = "doAppflyerTrackSelfDefine"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }

    /*
   * party上报
   * */
    fun doPartyBuy(itemName: String?, itemPrice: String?, currency: String?) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["itemName"] = itemName
        pEventData["itemPrice"] = itemPrice
        pEventData["currency"] = currency
        jsonObj["eventName"] = "doPartyBuy"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }
    /**
     * The Party methods from here on send their method name unchanged as eventName, except
     * doPartySetGooglePlayAdIdFunction.
     */
    fun doPartyRegister(signInId: String?) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["signInId"] = signInId
        jsonObj["eventName"] = "doPartyRegister"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }
    fun doPartyLogin(loginId: String?) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["loginId"] = loginId
        jsonObj["eventName"] = "doPartyLogin"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }
    fun doPartyLevel(levelId: String?) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["levelId"] = levelId
        jsonObj["eventName"] = "doPartyLevel"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }
    /**
     * doPartyCustomEvent and doPartyCustomParam build the same key/value payload. Only the
     * eventName string tells the two messages apart.
     */
    fun doPartyCustomEvent(key: String?, value: String?) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["key"] = key
        pEventData["value"] = value
        jsonObj["eventName"] = "doPartyCustomEvent"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }
    fun doPartyCustomParam(key: String?, value: String?) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["key"] = key
        pEventData["value"] = value
        jsonObj["eventName"] = "doPartyCustomParam"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }
    fun doPartyDisableAdOptimize() {
        jsonObj["eventName"] = "doPartyDisableAdOptimize"
        jsonObj.remove("eventData")
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }
    fun doPartySetGooglePlayAdIdFunction(adid: String?, flag: String?) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["adid"] = adid
        pEventData["flag"] = flag
        // The eventName drops the Function suffix of the method name, so anything matching on the
        // string must use doPartySetGooglePlayAdId.
        jsonObj["eventName"] = "doPartySetGooglePlayAdId"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }

    /*
   * GMSStatistics上报
   * */
    fun doGMSStatisticsRegister(userId: String?, time: String?, loginPlatform: String?) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["userId"] = userId
        pEventData["time"] = time
        pEventData["loginPlatform"] = loginPlatform
        jsonObj["eventName"] = "doGMSStatisticsRegister"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }

    fun doGMSStatisticsTransaction(
        userId: String?,
        time: String?,
        loginPlatform: String?,
        transactionId: String?,
        type: String?,
        cash: String?,
        currency: String?,
        desc: String?
    ) {
        // All eight arguments go into one flat map. time and cash arrive as strings and are sent
        // without parsing, so their format is decided entirely by the caller.
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["userId"] = userId
        pEventData["time"] = time
        pEventData["loginPlatform"] = loginPlatform
        pEventData["transactionId"] = transactionId
        pEventData["type"] = type
        pEventData["cash"] = cash
        pEventData["currency"] = currency
        pEventData["desc"] = desc
        jsonObj["eventName"] = "doGMSStatisticsTransaction"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }

    /*
   * 邀请上报
   * */

    fun awardInviteActive(inviteCode: String?) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["inviteCode"] = inviteCode
        jsonObj["eventName"] = "doAwardInviteActive"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }
    /**
     * awardInviteInfo, awardInfo and awardInviteRole send only an eventName.
     */
    fun awardInviteInfo() {
        jsonObj["eventName"] = "doAwardInviteInfo"
        jsonObj.remove("eventData")
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }
    /**
     * awardTake is the only award call besides awardInviteActive that carries data, a single
     * taskId pair.
     */
    fun awardTake(taskId: String?) {
        val pEventData: MutableMap<String, Any?> = JSONObject()
        pEventData["taskId"] = taskId
        jsonObj["eventName"] = "doAwardTake"
        jsonObj["eventData"] = pEventData
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }
    fun awardInfo() {
        jsonObj["eventName"] = "doAwardInfo"
        jsonObj.remove("eventData")
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }
    fun awardInviteRole() {
        jsonObj["eventName"] = "doAwardInviteRole"
        jsonObj.remove("eventData")
        val jsonmsg = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonmsg)
    }

}
