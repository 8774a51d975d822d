/*
 * Turns each game-side request into one JSON message and hands it to
 * SDKProxyManager.SendToSDKProxy, so callers never build the payload themselves. Every public
 * method takes the same path: it builds a fresh eventData object from its arguments if it has any,
 * writes eventName and then either eventData or its removal into the shared jsonObj, serialises
 * that object to a string and sends it. The singleton instance is the only way in, so all calls
 * share one jsonObj. The eventName string, not the Kotlin method name, is what goes out, and
 * several of these strings differ from their method names.
 */
package com.garlatra.ycsdk

import bjm.fastjson.JSONObject
import com.GF.framework.SDKProxyManager

class YCSDKFunctions private constructor() {

    companion object {
        @JvmStatic
        val instance: YCSDKFunctions by lazy { YCSDKFunctions() }
    }

    /**
     * Every method reuses this one object. A call overwrites "eventName", and "eventData" too if
     * it has arguments or else removes it, then serialises the whole object.
     */
    var jsonObj: JSONObject = JSONObject()

    public fun doShowAnnouncement() {
        jsonObj.put("eventName", "doShowAnnouncement")
        // The remove keeps this message free of the eventData left by the last call that had
        // arguments; without it, doShare followed by doShowAnnouncement would send the six share
        // fields again under the new event name.
        jsonObj.remove("eventData")
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    /**
     * Each argument is copied under a key of the same name, with no check or default, so an empty
     * or null title passes through as given.
     */
    public fun doShare(title: String?, msg: String?, url: String?, imgUrl:String?,imgUrlType: String?, shareType: String?) {
        val eventData = JSONObject()
        eventData.put("title", title)
        eventData.put("msg", msg)
        eventData.put("url", url)
        eventData.put("imgUrl", imgUrl)
        eventData.put("imgUrlType", imgUrlType)
        eventData.put("shareType", shareType)

        jsonObj.put("eventName", "doShare")
        // put replaces whatever eventData the previous call left, and because eventData is a new
        // object on every call, fields from an earlier message cannot carry over into this one.
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun doTwitterShare(title: String?, url: String?, sharePath: String?) {
        val eventData = JSONObject()
        eventData.put("title", title)
        eventData.put("url", url)
        eventData.put("sharePath", sharePath)

        // The event name sent is "twitterShare", not the method name.
        jsonObj.put("eventName", "twitterShare")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun doFaceBookShare(contentUrl: String?, localImagePath: String?) {
        val eventData = JSONObject()
        // text and imgUrl are fixed values, not taken from any argument, and localImagePath goes
        // out under the key imagePath; only contentUrl and that path vary between calls.
        eventData.put("text", "")
        eventData.put("imgUrl", "")
        eventData.put("contentUrl", contentUrl)
        eventData.put("imagePath", localImagePath)
        jsonObj.put("eventName", "faceBookShare")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun pickPhoto(quality:String?,value: String?) {
        val eventData = JSONObject()
        eventData.put("quality", quality)
        eventData.put("value", value)
        // Sent as "doPickPhoto"; pickPhotoWithCrop builds the same quality and value payload and
        // differs only in the event name "doPickPhotoWithCrop".
        jsonObj.put("eventName", "doPickPhoto")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun pickPhotoWithCrop(quality:String?,value: String?) {
        val eventData = JSONObject()
        eventData.put("quality", quality)
        eventData.put("value", value)
        jsonObj.put("eventName", "doPickPhotoWithCrop")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun doMultiPickerPhoto(maxCount:String?,quality:String?,value: String?) {
        val eventData = JSONObject()
        // maxCount is a String parameter, so it is serialised as a JSON string, for example "9"
        // rather than 9, and quality and value are strings too.
        eventData.put("maxCount",maxCount)
        eventData.put("quality", quality)
        eventData.put("value", value)
        jsonObj.put("eventName", "doMultiPickerPhoto")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun cleanPickerTempFiles() {
        // Sent as "doCleanPickerTempFiles" with no paths; eventData is dropped for the same reason
        // as in doShowAnnouncement.
        jsonObj.put("eventName", "doCleanPickerTempFiles")
        jsonObj.remove("eventData")
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun scanMediaToPhoto(path:String?) {
        val eventData = JSONObject()
        // The path goes out unchanged; nothing here checks that it exists.
        eventData.put("path", path)
        jsonObj.put("eventName", "doScanMediaToPhoto")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun checkObb() {
        jsonObj.put("eventName", "doCheckObb")
        jsonObj.remove("eventData")
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun checkDomain(info:String?) {
        val eventData = JSONObject()
        // checkDomain and saveGameInfo both send a single key named info, so only the event name
        // tells the two messages apart.
        eventData.put("info", info)
        jsonObj.put("eventName", "checkDomain")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun collectPageEvent(moduleId: String?, pageId: String?, buttonId: String?, extraParams: String?, ppi: String?, au: String?) {
        val eventData = JSONObject()
        // The keys go out spelled exactly as written here, such as "modleID" and "pagesID".
        // Renaming moduleId, pageId or buttonId does not change the message.
        eventData.put("modleID", moduleId)
        eventData.put("pagesID", pageId)
        eventData.put("buttonID", buttonId)
        // extraParams is a String, so any structured data must already be serialised by the caller
        // and appears as a nested string, not a nested object.
        eventData.put("extraParams", extraParams)
        eventData.put("ppi", ppi)
        eventData.put("au", au)
        jsonObj.put("eventName", "doPageEvent")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun startRecRecord(path: String?, env: String?) {
        // The recording calls are linked only by their event names: this one sends path and env,
        // stopRecRecord sends nothing, and upload and cancel carry their own nativePath or handle,
        // so nothing here enforces an order or ties a stop or upload to a particular start.
        val eventData = JSONObject()
        eventData.put("path", path)
        eventData.put("env", env)

        jsonObj.put("eventName", "startRecRecord")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    /**
     * No handle or path is sent by this call.
     */
    public fun stopRecRecord() {
        jsonObj.put("eventName", "stopRecRecord")
        jsonObj.remove("eventData")
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun uploadRecRecord(uploadUrl: String?, nativePath: String?) {
        val eventData = JSONObject()
        eventData.put("uploadUrl", uploadUrl)
        eventData.put("nativePath", nativePath)

        // Sent as "doUploadRecRecord"; nativePath is passed as given, separately from the path
        // given to startRecRecord.
        jsonObj.put("eventName", "doUploadRecRecord")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun cancelRecRecord(handle: String?) {
        val eventData = JSONObject()
        eventData.put("handle", handle)
        // Sent as "doCancelRecRecord", with the handle string as its only field.
        jsonObj.put("eventName", "doCancelRecRecord")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun setLanguage(language: String?) {
        val eventData = JSONObject()
        // The language string is sent as given, with no check against any list of codes.
        eventData.put("language", language)
        jsonObj.put("eventName", "setLanguage")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun saveGameInfo(info: String?) {
        val eventData = JSONObject()
        eventData.put("info", info)
        jsonObj.put("eventName", "saveGameInfo")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun doVoiceTranslate(key: String?) {
        val eventData = JSONObject()
        eventData.put("key", key)
        jsonObj.put("eventName", "doVoiceTranslate")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun doVoiceRecordStart(path: String?) {
        val eventData = JSONObject()
        // The voice calls keep no state in this class: this one takes a path, doVoiceRecordStop
        // and doVoicePlayStop send no payload, and translate, upload, download and play each
        // receive their key, path or URL again.
        eventData.put("path", path)
        jsonObj.put("eventName", "doVoiceRecordStart")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun doVoiceRecordStop() {
        jsonObj.put("eventName", "doVoiceRecordStop")
        jsonObj.remove("eventData")
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun doVoiceUpload(uploadUrl: String?) {
        val eventData = JSONObject()
        eventData.put("uploadUrl", uploadUrl)
        jsonObj.put("eventName", "doVoiceUpload")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun doVoiceDownload(path: String?, downloadUrl: String?) {
        val eventData = JSONObject()
        // A download carries both the local target path and the downloadUrl in one payload.
        eventData.put("path", path)
        eventData.put("downloadUrl", downloadUrl)
        jsonObj.put("eventName", "doVoiceDownload")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun doVoicePlay(path: String?) {
        val eventData = JSONObject()
        eventData.put("path", path)
        jsonObj.put("eventName", "doVoicePlay")
        jsonObj.put("eventData", eventData)
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

    public fun doVoicePlayStop() {
        jsonObj.put("eventName", "doVoicePlayStop")
        jsonObj.remove("eventData")
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }
    public fun errorStorage() {
        // Sent as "doErrorStorage" with no payload, like the other calls that take no arguments.
        jsonObj.put("eventName", "doErrorStorage")
        jsonObj.remove("eventData")
        val data = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(data)
    }

}
