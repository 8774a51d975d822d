/*
 * Gives the game one entry point to the SDK. Android activity lifecycle callbacks are forwarded to
 * Proxyer, named values are read through SDKProxyManager.GetSDKValue, and SDK actions are sent as
 * JSON strings through SDKProxyManager.SendToSDKProxy. Lifecycle methods pass their arguments
 * straight through, and each getter maps to one fixed key string and returns the string it gets
 * back. Action methods build an eventData object from their parameters, put it with an eventName
 * into the shared jsonObj, serialize it and send the string. Because jsonObj is reused, the calls
 * that carry no data remove the previous eventData first, and setActivity, doSplash and onCreate
 * each hand the Activity to Proxyer as its context.
 */
package com.garlatra.ycsdk

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.text.TextUtils
import bjm.fastjson.JSONObject
import com.GF.framework.SDKProxyManager
import com.dratetor.router.launcher.Proxyer
import com.garlatra.ycsdk.gameinfo.GameSplashInfo
import com.garlatra.ycsdk.permission.core.IPermissionCallback
import com.garlatra.ycsdk.ycsdkstep.YCPermissionGuideEnum

/**
 * The private constructor and the companion make this a process-wide singleton that is reached
 * only through getInstance.
 */
class YCSDK private constructor(){
    companion object {
        /**
         * The SYNCHRONIZED lazy builds the instance on first access under a lock, so several
         * threads making the first call at once still share one YCSDK.
         */
        private val holder: YCSDK by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { YCSDK() }
        @JvmStatic fun getInstance(): YCSDK {
            return holder
        }
    }

    /**
     * Shared by every event method below. Each call sets eventName, and sets eventData or, when it
     * has no data, removes it. Calls that overlap across threads would mix their keys.
     */
    var jsonObj : JSONObject = JSONObject()

    /**
     * Only updates the Proxyer context, without the splash event or onCreate forwarding that the
     * other two context-setting methods also trigger.
     */
    fun  setActivity(activity: Activity){
        Proxyer.getInstance().setContext(activity)
    }

    fun doSplash(activity: Activity, info: GameSplashInfo?){
        // The context is set before the event is raised, so Proxyer handles "doSplash" with this
        // Activity already in place.
        Proxyer.getInstance().setContext(activity)
        Proxyer.getInstance().eventHandler("doSplash")
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun onCreate(activity: Activity) {
        Proxyer.getInstance().setContext(activity)
        Proxyer.getInstance().onCreate(activity)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null data Intent is replaced by a new empty Intent, so Proxyer.onActivityResult always
        // receives a non-null value even when the finishing activity set no result data.
        Proxyer.getInstance().onActivityResult(requestCode,resultCode, data ?: Intent())
    }

    fun onNewIntent(intent: Intent) {
        Proxyer.getInstance().onNewIntent(intent)
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        Proxyer.getInstance().onConfigurationChanged(newConfig)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // The nullable permission entries and the raw grant codes are passed on unchanged, with no
        // filtering here.
        Proxyer.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun onDestroy() {
        // This and the hooks below keep no state of their own. Each one forwards to the Proxyer
        // method of the same name, so Proxyer only sees an event when the Activity calls the
        // matching hook from its own callback.
        Proxyer.getInstance().onDestroy()
    }

    fun onBackPressed() {
        Proxyer.getInstance().onBackPressed()
    }

    fun onPause() {
        Proxyer.getInstance().onPause()
    }

    fun onStart() {
        Proxyer.getInstance().onStart()
    }

    fun onStop() {
        Proxyer.getInstance().onStop()
    }

    fun onRestart() {
        Proxyer.getInstance().onRestart()
    }

    fun onResume() {
        Proxyer.getInstance().onResume()
    }







    //这个方法不需要再使用
    fun doSetDebug(status: Boolean?){

    }
    //这个方法不需要再使用
    fun doCheckYcPermission(guideEnum: YCPermissionGuideEnum?, callback: IPermissionCallback?){

    }


//  -----------------------信息获取---------------------------------

    //    get_pds_channelcode，获取渠道编号：
    fun getChannelCode(): String {
        // Each getter passes one fixed key to GetSDKValue and returns the String unchanged.
        // Renaming a method does not change the lookup, but editing a key string changes which
        // value is asked for.
        return SDKProxyManager.GetSDKValue("ChannelCode")
    }

    //    get_pds_channelversion 获取渠道版本号：
    fun getChannelVersion(): String {
        return SDKProxyManager.GetSDKValue("ChannelVersion")
    }

    //    get_pds_projectid 获取项目Id：
    fun getProjectId(): String {
        return SDKProxyManager.GetSDKValue("ProjectId")
    }

    //    get_pds_imei 获取设备ID：
    fun getIMEI(): String {
        // Uses the same "DeviceID" key as getDeviceID below.
        return SDKProxyManager.GetSDKValue("DeviceID")
    }

    //    get_pds_adcode 获取广告号：
    fun getAdCode(): String {
        return SDKProxyManager.GetSDKValue("AdCode")
    }

    //    get_pds_systemversion 获取手机系统版本：
    fun getSystemVersion(): String {
        return SDKProxyManager.GetSDKValue("SystemVersion")
    }

    //    get_pds_versionname 获取游戏包版本号：
    fun getVersionName(): String {
        return SDKProxyManager.GetSDKValue("VersionName")
    }

    //    get_pds_versioncode 获取游戏包版本号ID：
    fun getVersionCode(): String {
        return SDKProxyManager.GetSDKValue("VersionCode")
    }

    //    get_pds_devicemodel 获取设备型号：
    fun getDeviceModel(): String {
        return SDKProxyManager.GetSDKValue("DeviceModel")
    }

    //    get_pds_devicemac 获取设备MAC：
    fun getDeviceMac(): String {
        return SDKProxyManager.GetSDKValue("DeviceMac")
    }

    //    get_pds_deviceid 获取设备Id：
    fun getDeviceID(): String {
        return SDKProxyManager.GetSDKValue("DeviceID")
    }

    //    get_pds_bugly_id 获取Bugly_id：
    fun getBuglyId(): String {
        return SDKProxyManager.GetSDKValue("BuglyId")
    }

    //    get_pds_crcvalue 获取用于校验参数的crc值：
    fun getCrcValue(): String {
        return SDKProxyManager.GetSDKValue("CrcValue")
    }

    //    get_pds_has_requisite_self_permissions 获取application标签下权限：
    fun getHasRequisiteSelfPermissions(): String {
        return SDKProxyManager.GetSDKValue("HasRequisiteSelfPermissions")
    }

    //    get_pds_has_self_permissions 传入权限数组(由`符号拼接成字符串传入)，获取已有的权限：
    fun getHasSelfPermissions(permissions: Array<String>?): String {
        // Joins the array with backticks, e.g. ["a","b"] becomes "a`b", and passes it as a second
        // argument. A null array throws NullPointerException at !! before anything is looked up.
        return SDKProxyManager.GetSDKValue("HasSelfPermissions", TextUtils.join("`",permissions!!))
    }

    //    get_pds_first_report_ time 获取首次上报时间：
    fun getFirstReportTime(): String {
        return SDKProxyManager.GetSDKValue("FirstReportTime")
    }

    //    get_pds_gameinfo 获取账号信息json：
    fun getGameInfo(): String {
        return SDKProxyManager.GetSDKValue("GameInfo")
    }

    //    是否在模拟器中运行：
    fun getIsEmulator(): String  {
        return SDKProxyManager.GetSDKValue("IsEmulator")
    }

    //    get_pds_battery_level 获取电池电量(百分比)：
    fun getBatteryLevel(): String {
        return SDKProxyManager.GetSDKValue("BatteryLevel")
    }

    //    get_pds_sd_total_size 获取存储卡总大小：
    fun getSDTotalSize(): String {
        return SDKProxyManager.GetSDKValue("SDTotalSize")
    }

    //    get_pds_sd_available_size 获取存储卡可用大小：
    fun getSDAvailableSize(): String {
        return SDKProxyManager.GetSDKValue("SDAvailableSize")
    }

    //    get_pds_rec_record_state 获取录屏状态
    fun getRecRecordState(): String{
        return SDKProxyManager.GetSDKValue("RecRecordState")
    }

    //    get_pds_rec_last_video_duration 获取录屏最后的视频时长
    fun getRecLastVideoDuration(): String{
        return SDKProxyManager.GetSDKValue("RecLastVideoDuration")
    }

    //    get_pds_rec_last_video_file_size 获取录屏最后的视频大小
    fun getRecLastVideoFileSize(): String{
        return SDKProxyManager.GetSDKValue("RecLastVideoFileSize")
    }

    //    get_pds_rec_upload_progress 获取上传进度
    fun getRecUploadProgress(handle:String?): String{
        // A null handle throws NullPointerException at !! instead of being passed on.
        return SDKProxyManager.GetSDKValue("RecUploadProgress",handle!!)
    }

    //    get_pds_sdk_uid 获取用户id
    fun getSDKUid(): String{
        return SDKProxyManager.GetSDKValue("SDKUid")
    }

    //    get_pds_obb_path 获取obb路径
    fun getObbPath(): String{
        return SDKProxyManager.GetSDKValue("ObbPath")
    }

    //    get_pds_fb_is_login 获取fb是否登陆
    fun getFBIsLogin(): String{
        return SDKProxyManager.GetSDKValue("FBIsLogin")
    }

    //    get_pds_get_languge 获取语言
    fun getDeviceLanguage(): String{
        return SDKProxyManager.GetSDKValue("DeviceLanguage")
    }

    //    get_pds_ad_channel 获取广告渠道
    fun getAdvChannel(): String{
        return SDKProxyManager.GetSDKValue("AdvChannel")
    }

    //    get_pds_carrier 获取运营商代码
    fun getCarrier(): String{
        return SDKProxyManager.GetSDKValue("Carrier")
    }

    //    get_pds_carrier_name 获取运营商
    fun getCarrierName(): String{
        return SDKProxyManager.GetSDKValue("CarrierName")
    }

    //    get_pds_gaid 获取GAID
    fun getGaid(): String{
        return SDKProxyManager.GetSDKValue("Gaid")
    }

    //    get_pds_ar_params 获取AR参数
    fun getArParams(): String{
        return SDKProxyManager.GetSDKValue("ArParams")
    }

    fun getPackageName(): String{
        // Reads the value under the "PackageName" key through the proxy; PackageManager is not
        // queried here.
        return SDKProxyManager.GetSDKValue("PackageName")
    }


//   -----------------------------SDK功能---------------------------

    //    发起支付
    fun zhifu(
        cash: String?,
        callbackInfo: String?,
        callbackUrl: String?,
        count: String?,
        orderNo: String?,
        productId: String?,
        shopImageName: String?,
        roleId: String?,
        roleName: String?,
        roleLevel: String?,
        serverId: String?,
        serverName: String?
    ) {
        // A fresh object is built on each call, so no field from an earlier payment carries over
        // into this one.
        var information = JSONObject();
        information["cash"] = cash
        information["callbackInfo"] = callbackInfo
        information["callbackUrl"] = callbackUrl
        information["count"] = count
        information["orderNo"] = orderNo
        information["productId"] = productId
        information["shopImageName"] = shopImageName

        // The role and server fields go into the same flat object as the order fields, not into a
        // nested one.
        information["roleId"] = roleId
        information["roleName"] = roleName
        information["roleLevel"] = roleLevel
        information["serverId"] = serverId
        information["serverName"] = serverName

        // Both keys are overwritten on the shared jsonObj, so whatever an earlier call left there
        // is replaced.
        jsonObj["eventName"] = "doPay"
        jsonObj["eventData"] = information
        // Serialized right away, so the string reflects jsonObj as it stands at this moment.
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 初始化
     */
    fun init() {
        // eventData has to be removed first because jsonObj is shared. For example, after
        // checkToken a bare init would otherwise resend the token payload under the eventName
        // doInit.
        jsonObj.remove("eventData")
        jsonObj["eventName"] = "doInit"
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * token验证
     * @param jsonInfo json字符串，格式 ：{ “uid” ： “” ,  “token” ： “” }
     */
    fun checkToken(jsonInfo: String?) {
        var information = JSONObject();
        // The caller's JSON text is stored under tokenJson as a string value, not parsed. It
        // therefore travels as an escaped string inside eventData rather than as a nested object.
        information["tokenJson"] = jsonInfo
        jsonObj["eventName"] = "doCheckToken"
        jsonObj["eventData"] = information
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 初始化
     * @param isUseHttps : 是否需要使用https链接, 默认是""", "0为关闭
     * @param isInReviewState : 是否处于审核环境中, 默认""","关闭为0
     * @param isUseReviewUrl : 审核环境中,为false用Uat,为true用审核URL。
     * @param gfSdkType : 登陆模式,默认为""",0为登陆界面，1为直接登陆
     */
    fun init(isUseHttps: String?, isInReviewState: String?, isUseReviewUrl: String?, gfSdkType: String?) {
        // The four flags are sent exactly as given, and no defaulting of null or empty values is
        // done here.
        var information = JSONObject();
        information["is_use_https"] = isUseHttps
        information["is_in_review_state"] = isInReviewState
        information["is_use_review_url"] = isUseReviewUrl
        information["gf_sdk_type"] = gfSdkType

        jsonObj["eventName"] = "doInit"
        jsonObj["eventData"] = information

        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 初始化
     * @param isUseHttps : 是否需要使用https链接, 默认是""", "0为关闭
     * @param isInReviewState : 是否处于审核环境中, 默认""","关闭为0
     * @param isUseReviewUrl : 审核环境中,为false用Uat,为true用审核URL。
     * @param gfSdkType : 登陆模式,默认为""",0为登陆界面，1为直接登陆
     * @param isMainLand : 1：大陆包,0：非大陆包
     */
    fun init(
        isUseHttps: String?,
        isInReviewState: String?,
        isUseReviewUrl: String?,
        gfSdkType: String?,
        isMainLand: String?
    ) {
        var information = JSONObject()
        information["is_use_https"] = isUseHttps
        information["is_in_review_state"] = isInReviewState
        information["is_use_review_url"] = isUseReviewUrl
        information["gf_sdk_type"] = gfSdkType
        // This key is camelCase while the other four are snake_case, so each spelling has to be
        // kept exactly as written for the receiver to match it.
        information["isMainLand"] = isMainLand

        jsonObj["eventName"] = "doInit"
        jsonObj["eventData"] = information
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 弹出实名注册窗口
     * @param type :是否是强制实名（0：不强制，1：强制）
     */
    fun showRealNameRegister(type: String?) {
        var information = JSONObject()
        // The type argument is sent under the key isForce.
        information["isForce"] = type
        jsonObj["eventName"] = "doShowRealNameRegister"
        jsonObj["eventData"] = information
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 上报实名认证状态
     * @param age :年龄
     */
    fun doCertificationState(age: String?) {
        var information = JSONObject()
        information["age"] = age
        jsonObj["eventName"] = "doCertificationState"
        jsonObj["eventData"] = information
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 防沉迷查询
     */
    fun showAntiAddictionQuery(type: String?) {
        var information = JSONObject()
        // Reuses the isForce key from showRealNameRegister, under a different eventName.
        information["isForce"] = type
        jsonObj["eventName"] = "doShowAntiAddictionQuery"
        jsonObj["eventData"] = information
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 显示用户中心 ()
     */
    fun showUserHome() {
        // No data is sent, so the leftover eventData is removed before serializing.
        jsonObj.remove("eventData")
        jsonObj["eventName"] = "doShowUserHome"
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 登出
     */
    fun logout() {
        jsonObj.remove("eventData")
        jsonObj["eventName"] = "doLogout"
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 执行登入
     */
    fun login() {
        jsonObj.remove("eventData")
        jsonObj["eventName"] = "doLogin"
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 进入游戏后调用
     */
    fun enterGame() {
        var information = JSONObject()
        // The three role events all use the eventName updateRoleInfo, and this Name field inside
        // eventData tells them apart; here it is EnterGame.
        information["Name"] = "EnterGame"
        jsonObj["eventName"] = "updateRoleInfo"
        jsonObj["eventData"] = information
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 创建角色界面后调用
     */
    fun createRole() {
        var information = JSONObject()
        // Same updateRoleInfo event as enterGame, distinguished only by Name CreateRole.
        information["Name"] = "CreateRole"
        jsonObj["eventName"] = "updateRoleInfo"
        jsonObj["eventData"] = information
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 等级提升
     */
    fun levelChange() {
        var information = JSONObject()
        // Only the event label is sent; no level number or role data goes into eventData.
        information["Name"] = "statistic_level_event"
        jsonObj["eventName"] = "updateRoleInfo"
        jsonObj["eventData"] = information
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 退出游戏
     */
    fun exit() {
        jsonObj.remove("eventData")
        jsonObj["eventName"] = "doExit"
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    fun closeSplash() {
        // Sent through SendToSDKProxy as JSON, unlike doSplash, which goes through
        // Proxyer.eventHandler.
        jsonObj.remove("eventData")
        jsonObj["eventName"] = "doCloseSplash"
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 上传分数
     * @param score : 分数
     * @param gameId : 关卡id
     */
    fun updataScore(score: String?, gameId: String?) {
        var information = JSONObject()
        // The score goes under userScore and gameId under topId; neither value is checked or
        // converted.
        information["userScore"] = score
        information["topId"] = gameId
        jsonObj["eventName"] = "doUpdataScore"
        jsonObj["eventData"] = information
        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 检查新的版本()
     */
    fun checkVersion() {
        // A bare event like login and logout; clearing eventData keeps an earlier payload out of
        // this message.
        jsonObj.remove("eventData")
        jsonObj["eventName"] = "doCheckVersion"

        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }


//  ----------------------------SDK其他方法-------------------------------
    /**
     * 显示悬浮球()
     */
    fun showFloat(type: String?) {
        var information = JSONObject()
        // The type string is passed on unchanged under the key type.
        information["type"] = type

        jsonObj["eventName"] = "doShowFloat"
        jsonObj["eventData"] = information

        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    /**
     * 检查游戏必要权限()
     */
    fun checkRequisitePermissions() {
        // No permission list is sent; only the event name goes out.
        jsonObj.remove("eventData")
        jsonObj["eventName"] = "doCheckRequisitePermissions"

        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }

    fun checkPermissions(permissions: Array<String>){
        var information = JSONObject()
        val sbSelfPermissions = StringBuilder()
        for (s in permissions) {
            // A backtick is appended after every entry, e.g. ["A","B"] gives "A`B`".
            sbSelfPermissions.append(s).append("`")
        }
        // The trailing backtick is dropped, giving "A`B". For an empty array the builder stays
        // empty and data is "", which avoids substring(0, -1).
        var data = if(sbSelfPermissions.isNotEmpty()) sbSelfPermissions.substring(0, sbSelfPermissions.length - 1) else ""
        // This is the same backtick format that getHasSelfPermissions builds with TextUtils.join,
        // but here it is sent as an event rather than used for a value lookup.
        information["permissions"] = data

        jsonObj["eventName"] = "doCheckPermissions"
        jsonObj["eventData"] = information

        var jsonStr = jsonObj.toString()
        SDKProxyManager.SendToSDKProxy(jsonStr)
    }
}
