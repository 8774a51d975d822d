/*
 * Handles game requests to open an in-app web page, save a screenshot file into DCIM after a
 * storage permission prompt, and check whether the device is an emulator. Each result goes back
 * through gameProxyTool() as a Unity success or fail event, and nothing is sent when that call
 * returns null. Screen capture also passes its boolean to the engine. The EasyPermission made in
 * doScreenCapture is kept in a field so that onRequestPermissionsResult can hand the system's
 * answer to it, so doScreenCapture must run before that answer arrives, and a second call replaces
 * the pending instance.
 */
package sdk.proxy.component

import android.Manifest
import com.jalvivel.foundation.utils.CheckSimulator
import com.friendtimes.common.webview.FTWebviewCallback
import com.friendtimes.common.webview.FTWebviewHelper
import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.utils.Params
import com.dratetor.sdkpermission.EasyPermission
import com.dratetor.sdkpermission.PermissionResultCallBack
import sdk.proxy.core.GeneralHelper
import kotlin.reflect.KClass

class GeneralComponent: ExtendServiceComponent() {
    companion object{
        private const val SCREEN_CAPTURE_EVENTNAME = "doScreenCapture"
    }
    /**
     * Holds the permission request from the latest doScreenCapture; it stays null until the first
     * call.
     */
    private var easyPermission: EasyPermission? = null
    fun openBrowser(params: Params) {
        activity?.let {
            val canBackKeyValue = params.getString("canBackKey")
            // Only the exact string "1" turns on back-key closing; an empty value or anything
            // else, such as "0" or "true", gives false.
            val canBackKey: Boolean =
                if (canBackKeyValue.isNotEmpty()) canBackKeyValue == "1" else false
            FTWebviewHelper.openWebview(
                it,
                params.getString("openUrl"),
                Integer.parseInt(params.getString("orientation")),
                params.getString("themeColor"),
                canBackKey,
                object : FTWebviewCallback {
                    // When the user backs out, the game gets a "doCloseBrowser" success event for
                    // Unity and an "event_sdk_close_browser" message with an empty payload.
                    override fun onBackPressed(){
                        gameProxyTool()?.let { protocol ->
                            protocol.callUnity(protocol.createEventWithSuccess("doCloseBrowser", "doCloseBrowser").toString())
                            protocol.onProxyToGame("event_sdk_close_browser", "")
                        }
                    }
                }
            )
        }
    }
    fun doScreenCapture(params: Params) {
        activity?.let {
            // Both denial callbacks report false, so the game always gets an answer when the
            // permission is refused.
            easyPermission = EasyPermission.with(it, object : PermissionResultCallBack {
                override fun onBasicPermissionFailed() {
                    notifyScreenCaptureResultToGame(false)
                }

                override fun onBasicPermissionFailedNeedRational() {
                    notifyScreenCaptureResultToGame(false)
                }

                override fun onBasicPermissionSuccess() {
                    try {
                        // The file named by the "url" param is moved into DCIM under the app
                        // title, and the listener turns the outcome into a true or false report.
                        GeneralHelper.moveFileToDCIM(context, params.getString("url"), projectInfo().appTitle, object : GeneralHelper.MoveFileListener{
                            override fun success() {
                                notifyScreenCaptureResultToGame(true)
                            }

                            override fun error() {
                                notifyScreenCaptureResultToGame(false)
                            }

                        })


                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A throw from the move call counts as failure, so the game still gets a
                        // reply.
                        notifyScreenCaptureResultToGame(false)
                    }
                }
            })
            // The request starts only after the field is set, which lets
            // onRequestPermissionsResult route the answer to this instance.
            easyPermission?.requestPermissions(it, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Sends the grant result on to the pending EasyPermission, which then calls one of the
        // callbacks set in doScreenCapture.
        easyPermission?.handleResult(activity!!, requestCode, permissions, grantResults)
    }
    /**
     * Sends an event with an empty payload to Unity, then calls doScreenCapture on the named
     * engine class with one Boolean argument.
     */
    internal fun notifyScreenCaptureResultToGame(result: Boolean) {
        gameProxyTool()?.apply {
            //消息发送给Unity
            if (result) {
                callUnity(createEventWithSuccess(SCREEN_CAPTURE_EVENTNAME, "").toString())
            }else{
                callUnity(createEventWithFail(SCREEN_CAPTURE_EVENTNAME, "").toString())
            }
            //消息发送给Engine
            onProxyToEngine(
                "org.bojoy.foundation.BJMFoundationHelpler",
                "doScreenCapture",
                arrayOf<KClass<*>>(Boolean::class),
                result
            )
        }
    }
    fun doSimulator() {
        // The emulator check runs even when no proxy tool is present, and its result is then
        // dropped.
        val result:Boolean = CheckSimulator.isSimulator(context)
        gameProxyTool()?.apply {
            //判断是否模拟器
            if (result) {
                callUnity(createEventWithSuccess("doSimulator", "").toString())
            }else{
                callUnity(createEventWithFail("doSimulator", "").toString())
            }
        }
    }
}
