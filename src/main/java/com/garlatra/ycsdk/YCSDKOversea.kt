/*
 * Sends account, sharing and tracking requests through SDKProxyManager.SendToSDKProxy, one event
 * per method. Each method writes eventName into the singleton's jsonObj, then either puts a fresh
 * eventData built from its arguments or removes the old one, and serialises and sends the whole
 * object. All calls go through the one lazily created instance and so share its jsonObj.
 */
package com.garlatra.ycsdk

import bjm.fastjson.JSONObject
import com.GF.framework.SDKProxyManager

/**
 * Same message pattern as YCSDKFunctions, but with its own jsonObj.
 */
class YCSDKOversea private constructor() {

    companion object {
        @JvmStatic
        val instance: YCSDKOversea by lazy { YCSDKOversea() }
    }

    /**
     * Reused by every call. Calls without arguments, such as doFaceBookLogin, remove "eventData".
     */
    var jsonObj: JSONObject = JSONObject()

    public fun doFaceBookLogin() {
        jsonObj.put("eventName", "doFaceBookLogin")
        // Removing eventData keeps an earlier payload, such as the level from doFBTrackLevel, out
        // of this login message.
        jsonObj.remove("eventData")
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    //F:Facebook 上报注册参数
    public fun doFBRegisterCompleted() {
        jsonObj.put("eventName", "doFBRegisterCompleted")
        jsonObj.remove("eventData")
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    //F:FaceBook上报关卡参数
    public fun doFBTrackLevel(level: String?) {
        val eventData = JSONObject()
        // level is a String, so it goes out as a JSON string, for example "12" rather than 12;
        // doFBTrackBuy sends price the same way.
        eventData.put("level", level)
        jsonObj.put("eventName", "doFBTrackLevel")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    //F:FaceBook上报购买参数
    public fun doFBTrackBuy(price: String?) {
        val eventData = JSONObject()
        eventData.put("price", price)
        jsonObj.put("eventName", "doFBTrackBuy")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    //F:邀请Facebook好友
    public fun doFBInvite(appLink: String?, strImageUrl: String?) {
        val eventData = JSONObject()
        eventData.put("appLink", appLink)
        eventData.put("strImageUrl", strImageUrl)
        // Sent as "inviteFbFriends" rather than the method name, with the image URL under the key
        // strImageUrl as spelled.
        jsonObj.put("eventName", "inviteFbFriends")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    //F:查询Facebook好友
    public fun doQueryFBFriendList() {
        // The event is sent as "requestFbFriendList".
        jsonObj.put("eventName", "requestFbFriendList")
        jsonObj.remove("eventData")
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    //F:显示账号管理弹窗
    public fun doShowAccountManager() {
        jsonObj.put("eventName", "doShowAccountManager")
        jsonObj.remove("eventData")
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    //F:Naver 账号绑定
    public fun doNaverBind() {
        jsonObj.put("eventName", "doNaverBind")
        jsonObj.remove("eventData")
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    //打开cafe论坛
    public fun openCafeForum() {
        // Sent as "doOpenCafeForum", with a do prefix that the method name lacks.
        jsonObj.put("eventName", "doOpenCafeForum")
        jsonObj.remove("eventData")
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    //F:服务器登录统计事件
    public fun serverLogin(serverId: String?) {
        val eventData = JSONObject()
        // The key is the capitalised ServerID, not the parameter name serverId, so renaming the
        // parameter leaves the message unchanged.
        eventData.put("ServerID", serverId)
        jsonObj.put("eventName", "doServerLogin")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    //F:查询naver binding 状态
    public fun queryNaverBindStatus() {
        // The method returns Unit, so the bind status is not delivered through this call.
        jsonObj.put("eventName", "doQueryNaverBindStatus")
        jsonObj.remove("eventData")
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

}
