/*
 * Bridges JavaScript in a React Native screen to the native SDK, exposing account storage, login
 * and logout, dialogs, device info and screen metrics as @ReactMethod calls. Results go back
 * through a Promise, mostly as strings, sometimes as maps. Login state lives in the BaseSdkTools
 * and BJMGFSDKTools singletons plus the AccountUtil, AccountSDUtil and SharedPreferences stores:
 * the save methods set the current passport and the online flags, and switchAccount clears them.
 * Dialogs run on an activity's UI thread, and exitApp closes logging and removes the dock through
 * RnSdkDockModule before it kills the process.
 */
package com.dratetor.react.component.sdk.mys

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi

import com.bojoy.collect.tools.AcquisitionTools
import com.bojoy.collect.utils.UpLoadUtils
import com.bojoy.collect.utils.Utils
import com.facebook.login.LoginManager
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.jalvivel.foundation.bean.PassPort
import com.jalvivel.foundation.tools.BaseSdkTools
import com.jalvivel.foundation.utils.AccountSharePUtils
import com.jalvivel.foundation.utils.AccountUtil
import com.jalvivel.foundation.utils.SPUtils
import com.jalvivel.foundation.utils.SpUtil
import com.jalvivel.foundation.utils.StringUtility
import com.jalvivel.foundation.utils.Utility
import com.friendtimes.component.googlelogin.app.GoogleHelpSDK
import com.friendtimes.component.googlelogin.utils.GoogleLoginPlusUtil
import com.friendtimes.ft_fastjson.JSON
import com.friendtimes.ft_logger.LogProxy
import com.friendtimes.ft_sdk_tw.app.BJMGFSdk
import com.friendtimes.ft_sdk_tw.app.tools.BJMGFSDKTools
import com.friendtimes.ft_sdk_tw.app.tools.DockTypeTools
import com.friendtimes.ft_tipsdialog.TipsDialogUtil
import com.dratetor.router.internal.Debugger
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.pool.ProxyPool
import com.dratetor.router.protocol.function.react.ReactHelperProtocol
import com.dratetor.sdkpermission.EasyPermission

import java.lang.reflect.Method
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.system.exitProcess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Uses reactContext for preferences, resources and system services, but many methods take
 * ProxyPool.instance.context instead and cast it to Activity where an Activity is needed, so that
 * context must be an Activity when they run.
 */
class RnSdkModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    companion object {
        val TAG: String = RnSdkModule::class.java.simpleName
    }

    /**
     * Looked up once, when the module is built, by the protocol's canonical name; the safe cast
     * leaves it null if nothing is registered under that name or the entry has another type.
     */
    private val reactHelperProtocol: ReactHelperProtocol? =
        ComponentPool.instance.getComponent(ReactHelperProtocol::class.java.canonicalName ?: "") as? ReactHelperProtocol

    /**
     * Works on the preferences file named after the package; saveAccountForTry calls it to drop
     * the per-user tryTime entry.
     */
    @ReactMethod
    fun deleteStringValue(key: String) {
        SPUtils.remove(reactContext.packageName, reactContext, key)
    }

    @ReactMethod
    fun getInfo(key: String, promise: Promise) {
        Debugger.info("key = $key", TAG)
        // Each branch logs the value and then resolves it, calling the getter twice. A key that
        // matches no branch leaves the promise unresolved.
        when (key) {
            "uniqueId" -> {
                Debugger.info("value = ${Utils.getUniqueId(reactContext)}", TAG)
                promise.resolve(Utils.getUniqueId(reactContext))
            }
            "uniqueIdForGame" -> {
                Debugger.info("value = ${Utils.getUniqueIdForGame(reactContext)}", TAG)
                promise.resolve(Utils.getUniqueIdForGame(reactContext))
            }
            "mac" -> {
                Debugger.info("value = ${Utility.getBJMGFMac(reactContext)}", TAG)
                promise.resolve(Utility.getBJMGFMac(reactContext))
            }
            "md5" -> {
                Debugger.info("value = ${StringUtility.md5(key)}", TAG)
                promise.resolve(StringUtility.md5(key))
            }
            "localPassport" -> {
                val list = AccountSharePUtils.getLocalAccountList(reactContext)
                // Only the first stored account is reported. With no accounts the promise gets an
                // empty string, not a map, so the JavaScript side must handle both types.
                if (list != null && list.size > 0) {
                    val map = Arguments.createMap()
                    map.putString("uid", list[0].uid)
                    map.putString("pp", list[0].pp)
                    map.putString("token", list[0].token)
                    promise.resolve(map)
                } else {
                    promise.resolve("")
                }
            }
            "uuid" -> {
                // Reads the preference stored under the literal key "uuid", with "" as the
                // default.
                Debugger.info("value = ${SpUtil.getStringValue(reactContext, key, "")}", TAG)
                promise.resolve(SpUtil.getStringValue(reactContext, key, ""))
            }
            "model" -> {
                Debugger.info("value = ${Build.MODEL}", TAG)
                promise.resolve(Build.MODEL)
            }
        }
    }

    @ReactMethod
    fun getPpForPosition(position: Int, promise: Promise) {
        var pp = ""
        val list = AccountSharePUtils.getLocalAccountList(reactContext)
        // Gives "" when there are no stored accounts; otherwise position indexes the list
        // directly, so it must be between 0 and size - 1.
        if (list != null && list.size > 0) {
            pp = list[position].pp
        }
        promise.resolve(pp)
    }

    @ReactMethod
    fun saveAccountForTry(passPortStr: String, pp: String) {
        // The passport JSON becomes the current session before it is stored: any old entry for the
        // uid is removed, the fresh one saved, and AccountSDUtil's list rebuilt from the stores.
        val models = JSON.parseObject(passPortStr, PassPort::class.java)
        BaseSdkTools.getInstance().currentPassPort = models
        AccountUtil.remove(reactContext, models.uid)
        AccountUtil.saveAccount(reactContext, models.uid, JSON.toJSONString(models))
        val accountSDUtil = AccountSDUtil.instance
        accountSDUtil.updateAccountList(reactContext)
        BaseSdkTools.getInstance().isCurrUserStatusOnLine = true
        // For uid 42 this deletes the key "tryTime42".
        this.deleteStringValue("tryTime" + models.uid)
    }

    @ReactMethod
    fun sdkInitSuccess() {
        LogProxy.d(TAG, "sdkInitSuccess")
    }

    @ReactMethod
    fun saveAccount(passPortStr: String, loginType: String, promise: Promise) {
        val passPort = JSON.parseObject(passPortStr, PassPort::class.java)
        // On autoLogin the incoming passport takes the password already stored for the same uid,
        // so the save below does not replace it with whatever passWord the JSON carried.
        if (("autoLogin" == loginType) && AccountUtil.getPassportByUid(reactContext, passPort.uid) != null) {
            passPort.passWord = AccountUtil.getPassportByUid(reactContext, passPort.uid).passWord
        }
        BaseSdkTools.getInstance().currentPassPort = passPort
        BaseSdkTools.getInstance().isCurrUserStatusOnLine = true
        BJMGFSDKTools.getInstance().currUserStatusOnLine = true
        // Removing first makes the save below a replace rather than a second entry for the uid.
        AccountUtil.remove(reactContext, passPort.uid)
        AccountUtil.saveAccount(reactContext, passPort.uid, JSON.toJSONString(passPort))
        promise.resolve("")
    }

    @ReactMethod
    fun initFacebookLogin(permissions: String, promise: Promise) {
        // Ignores the permissions argument and resolves "" at once, so JavaScript that awaits it
        // goes on.
        Debugger.info("initFacebookLogin removed", TAG)
        promise.resolve("")
    }

    @ReactMethod
    fun logout() {
        // Only signs out of Google, and only when the current user's platform matches "@gg";
        // unlike switchAccount it leaves the online flags and session info as they are.
        if (BaseSdkTools.getInstance().getCurrUserPlatform(
                reactContext,
                "@gg"
            )
        ) GoogleLoginPlusUtil.getInstance().signOut()
    }

    @ReactMethod
    fun switchAccount() {
        // Each provider is signed out only when the current platform matches its tag, then both
        // singletons' online flags are cleared before the session info.
        if (BaseSdkTools.getInstance().getCurrUserPlatform(
                reactContext,
                "@fb"
            )
        ) LoginManager.getInstance().logOut()
        if (BaseSdkTools.getInstance().getCurrUserPlatform(
                reactContext,
                "@gg"
            )
        ) GoogleHelpSDK.getInstance().signOut()
        BaseSdkTools.getInstance().isCurrUserStatusOnLine = false
        BJMGFSDKTools.getInstance().currUserStatusOnLine = false
        BaseSdkTools.getInstance().clearSessionInfo(reactContext)
    }

    @ReactMethod
    fun isGoogleLogin(promise: Promise) {
        val list = AccountSharePUtils.getLocalAccountList(reactContext)
        if (list != null && list.size > 0) {
            // Resolves "1" only when the first stored account has both a type and an openId that
            // are non-empty; every other case, including no accounts, gives "0".
            if (!list[0].type.isNullOrEmpty() && !list[0].openId.isNullOrEmpty()) {
                promise.resolve("1");
                return
            }
        }
        promise.resolve("0");
    }

    @ReactMethod
    fun exitGame(title: String, msg: String, nMsg: String, pMsg: String) {
        // Falls back to ProxyPool's context, cast to Activity, when React has no current activity.
        val activity =
            currentActivity ?: (ProxyPool.instance.context as Activity)
        activity.runOnUiThread {
            TipsDialogUtil.getInstance()
                .showBaseDialog(
                    activity,
                    title,
                    msg,
                    nMsg,
                    pMsg,
                    "DIALOG_SDK_EXIT",
                    true
                )
            // The negative button quits through exitApp; the positive button's handler does
            // nothing.
            TipsDialogUtil.getInstance()
                .setChoiceButton(object : TipsDialogUtil.ChoiceButton {
                    override fun postiveChoice() {

                    }

                    override fun negativeChoice() {
                        exitApp();
                    }
                })
        }
    }

    @ReactMethod
    fun exitApp() {
        // Logging is closed and the dock removed before the process is killed, since nothing runs
        // after killProcess.
        UpLoadUtils.getInstance().closeXLog()
        getRnSdkDockModule()?.removeDock()
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }

    @ReactMethod
    fun doFBLogout() {
        LoginManager.getInstance().logOut()
    }

    @ReactMethod
    fun removeAccountByPp(currentPp: String) {
        // The value is looked up as a uid. The passport is read before the AccountUtil entry is
        // removed, so AccountSDUtil gets the stored object.
        val passportByPp = AccountUtil.getPassportByUid(reactContext, currentPp)
        AccountSDUtil.instance.removeAccount(reactContext, passportByPp)
        AccountUtil.remove(reactContext, currentPp)
    }

    @ReactMethod
    fun collectLoginErrors(requestSessionEvent: Int, msg: String) {
        // Forwards the event code and message to CollectHelper with no result for JavaScript;
        // collectErrorToEventHelper below does the same through AcquisitionTools.
        CollectHelper.collectLoginErrors(reactContext, requestSessionEvent, msg)
    }

    @ReactMethod
    fun collectErrorToEventHelper(requestSessionEvent: Int, msg: String) {
        AcquisitionTools.getInstance()
            .collectErrorToEventHelper(reactContext, requestSessionEvent, msg)
    }

    @ReactMethod
    fun showNativeDialogWithCollect(
        title: String,
        content: String,
        leftMsg: String,
        rightMsg: String,
        pageId: String,
        promise: Promise
    ) {
        val activity =
            currentActivity ?: (ProxyPool.instance.context as Activity)
        activity.runOnUiThread {
            // rightMsg is passed before leftMsg; the positive choice resolves "left" and the
            // negative resolves "right", and the promise stays pending until a button is chosen.
            TipsDialogUtil.getInstance()
                .showBaseDialog(activity, title, content, rightMsg, leftMsg, pageId)
            TipsDialogUtil.getInstance()
                .setChoiceButton(object : TipsDialogUtil.ChoiceButton {
                    override fun postiveChoice() {
                        promise.resolve("left");
                    }

                    override fun negativeChoice() {
                        promise.resolve("right");
                    }
                })
        }
    }

    @ReactMethod
    fun showNativeDialog(
        title: String,
        content: String,
        leftMsg: String,
        rightMsg: String,
        promise: Promise
    ) {
        // The same dialog with an empty pageId.
        showNativeDialogWithCollect(title, content, leftMsg, rightMsg, "", promise)
    }

    @ReactMethod
    fun getUserAccount(promise: Promise) {
        // Reads "userAccount" from the private "loginUser" preferences, "" if absent.
        val spInstance =
            this.reactContext.getSharedPreferences("loginUser", Context.MODE_PRIVATE)
        promise.resolve(spInstance.getString("userAccount", ""))
    }

    @ReactMethod
    fun getLocalAccountList(promise: Promise) {
        val accounts = AccountSharePUtils.getLocalAccountList(reactContext)
        // Always resolves a JSON array string, "[]" when the store returns null.
        if (accounts == null) {
            promise.resolve("[]")
        } else {
            promise.resolve(JSON.toJSONString(accounts))
        }
    }

    @ReactMethod
    fun removeAccount(account: String) {
        // The argument is a passport JSON string, parsed before it is handed to AccountSDUtil.
        AccountSDUtil.instance
            .removeAccount(reactContext, JSON.parseObject(account, PassPort::class.java))
    }

    @ReactMethod
    fun removeInAccountUtil(uid: String) {
        AccountUtil.remove(reactContext, uid)
    }

    @ReactMethod
    fun initAccountInfo(promise: Promise) {
        // Needs ProxyPool's context to be an Activity; resolves "" after the init call returns.
        val activity =
            ProxyPool.instance.context as Activity
        AccountSDUtil.instance.initAccountInfo(activity)
        promise.resolve("")
    }

    @ReactMethod
    fun sdkLoginSuccess() {
        AccountSDUtil.instance.updateAccountList(ProxyPool.instance.context)
    }

    @ReactMethod
    fun hideKeyboard() {
        val im = reactContext.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        Debugger.info("${isSoftShowing()}", TAG)
        // toggleSoftInput opens a hidden keyboard as well as closing a shown one, so it runs only
        // when isSoftShowing reports it open.
        if (isSoftShowing()) {
            im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    @ReactMethod
    fun getMetaData(key: String, promise: Promise) {
        val dataString = Utility.getMetaDataString(reactContext, key)
        // Null and empty metadata both become "".
        promise.resolve(if (dataString.isNullOrEmpty()) "" else dataString)
    }

    /**
     * With a window 2400 px tall and a visible frame ending at 1400, 2400 * 2 / 3 = 1600 > 1400,
     * so the keyboard counts as shown. If the window has no decor view the answer is false.
     */
    private fun isSoftShowing(): Boolean {
        val window = (ProxyPool.instance.context as Activity).window
        val decorView = window?.decorView ?: return false

        // 获取窗口的高度
        val windowHeight: Int = decorView.height

        // 获取可见区域的底部
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val visibleBottom: Int = rect.bottom

        // 可见区域底部小于窗口高度的2/3时，认为软键盘已弹出
        return windowHeight * 2 / 3 > visibleBottom
    }

    @ReactMethod
    fun setDockType(type: Int) {
        // Stores the value on the DockTypeTools singleton; setWapRecharge below does the same on
        // BJMGFSDKTools.
        DockTypeTools.getInstance().sdkType = type
    }

    @ReactMethod
    fun setWapRecharge(wapRecharge: Int) {
        BJMGFSDKTools.getInstance().wapRecharge = wapRecharge
    }

    override fun getName(): String {
        // JavaScript finds this module under this name.
        return "RnSdkModule"
    }

    // 获取DockModule
    private fun getRnSdkDockModule(): RnSdkDockModule? {
        // Reaches the dock module through the React instance manager that the helper protocol
        // provides; gives null when there is no current React context.
        val reactInstanceManager =
            reactHelperProtocol?.getReactInstanceManager() as ReactInstanceManager
        return reactInstanceManager.currentReactContext?.getNativeModule(RnSdkDockModule::class.java)
    }

    @ReactMethod
    @Throws(InterruptedException::class)
    fun setSdkLanguage(language: String) {
        // runBlocking makes the bridge call wait until setLanguage has run on the main dispatcher.
        runBlocking(Dispatchers.Main) {
            BJMGFSdk.getDefault().setLanguage(ProxyPool.instance.context, language)
        }
    }

    @ReactMethod
    fun getTimeStamp(time: String, promise: Promise) {
        // A string that fails to parse makes getDate return null, and null.toString() sends the
        // text "null".
        promise.resolve(getDate(time)?.time.toString())
    }

    private fun getDate(dateString: String): Date? {
        // Only the date part is read, so the result is midnight in the device's default time zone,
        // in milliseconds since the epoch.
        val format = SimpleDateFormat("yyyy-MM-dd")
        try {
            return format.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    @ReactMethod
    fun getNavigationBarHeight(promise: Promise) {
        Debugger.info("checkNavigationBar = ${BaseSdkTools.checkDeviceHasNavigationBar(reactContext)}", TAG)
        if (BaseSdkTools.checkDeviceHasNavigationBar(reactContext)) {
            // Pixels become density-independent units: 126 px at density 2.625 gives 48. Without a
            // navigation bar the answer is "0".
            val navigationBarHeight = BaseSdkTools.getInstance().getNavigationBarHeight(ProxyPool.instance.context)
            val scale = reactContext.resources.displayMetrics.density
            val height = (navigationBarHeight / scale).toInt()

            Debugger.info("nav = $navigationBarHeight, scale =$scale, height = $height", TAG)

            promise.resolve(height.toString())
        } else {
            promise.resolve("0")
        }
    }

    @ReactMethod
    fun getFullScreenRatio(promise: Promise) {
        val windowManager = reactContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val realMetrics = DisplayMetrics()

        try {
            // getRealMetrics is called through reflection to fill realMetrics with the full
            // physical display size; any failure resolves an empty map.
            val c = Class.forName("android.view.Display")
            val method: Method =
                c.getMethod("getRealMetrics", DisplayMetrics::class.java)
            method.invoke(display, realMetrics)

            val scale = reactContext.resources.displayMetrics.density.toDouble()

            Debugger.info(
                "width = " + (realMetrics.widthPixels.toDouble() / scale).toString() +
                ", height = " + (realMetrics.heightPixels.toDouble() / scale).toString(), TAG
            )

            val map = Arguments.createMap()
            // With a cutout the app's display metrics, which can be smaller than the real size,
            // are used instead. Either way pixels are divided by density, so 1080 x 2400 at
            // density 3.0 gives 360 x 800.
            if (hasDisplayCutout()) {
                map.putDouble("screenWidth", (reactContext.resources.displayMetrics.widthPixels.toDouble() / scale))
                map.putDouble("screenHeight", (reactContext.resources.displayMetrics.heightPixels.toDouble() / scale))
            } else {
                map.putDouble("screenWidth", (realMetrics.widthPixels.toDouble() / scale))
                map.putDouble("screenHeight", (realMetrics.heightPixels.toDouble() / scale))
            }
            promise.resolve(map)
        } catch (e: Exception) {
            e.printStackTrace()
            promise.resolve(Arguments.createMap())
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun hasDisplayCutout(): Boolean {
        return try {
            val res: Resources = reactContext.resources
            // Looks up the framework string config_mainBuiltInDisplayCutout; a missing id or an
            // empty value means false, and so does any exception.
            val resId = res.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android")
            val spec = if (resId > 0) res.getString(resId) else null
            Debugger.info("spec = $spec", TAG)
            !spec.isNullOrEmpty()
        } catch (e: Exception) {
            Debugger.info("Can not update hasDisplayCutout. $e", TAG)
            false
        }
    }

    @ReactMethod
    fun setPermission(promise: Promise) {
        Debugger.info("setPermission start", TAG)
        // The EasyPermission request holds the promise through SetPermissionCallBack and is kept
        // on BaseSdkTools. Then read and write external storage are requested under code 3156.
        BaseSdkTools.getInstance().setPermission(
            EasyPermission.with(
                ProxyPool.instance.context,
                SetPermissionCallBack(promise)
            )
        )
        BaseSdkTools.getInstance().permission
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .code(3156)
            .request()
    }

}
