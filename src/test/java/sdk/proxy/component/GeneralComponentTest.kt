/*
 * Drives general events into the SDK as JSON through SDKProxyManager.SendToSDKProxy and reads the
 * SDK's replies to the game with awaitGameMessage and gameMessages, where code "1" is success and
 * "0" is failure. The tests cover emulator detection from the build fingerprint and a screen
 * capture copied into DCIM, both with and without storage permission. They also cover the browser
 * dialog, where the back key closes it and tells both the game and the engine.
 */
package sdk.proxy.component

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.view.ViewGroup
import android.webkit.WebView
import com.GF.framework.GameSupport.awaitGameMessage
import com.GF.framework.GameSupport.awaitValue
import com.GF.framework.GameSupport.gameMessages
import com.GF.framework.GameSupport.startGame
import com.GF.framework.SDKProxyManager
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GeneralComponentTest {
    private val application get() = RuntimeEnvironment.getApplication()

    @Test
    fun emulatorIsReportedAsSuccess() {
        startGame()
        // The fingerprint is set after startGame, so the test expects it to be read when the event
        // arrives, not at start.
        ShadowBuild.setFingerprint("generic/sdk_gphone64/emulator64:15")
        SDKProxyManager.SendToSDKProxy("""{"eventName":"doSimulator"}""")
        assertEquals("1", awaitGameMessage("doSimulator").getString("code"))
    }

    @Test
    fun screenCaptureWithPermissionLandsInDcimAndTellsGameAndEngine() {
        startGame()
        // With the permission already granted, the capture is expected to go ahead without the
        // request that the denied test has to answer.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The capture source is a text file, because only its bytes are checked after the copy and
        // not its content as an image.
        val shot = File(application.cacheDir, "shot.png").apply { writeText("pixels") }
        SDKProxyManager.SendToSDKProxy("""{"eventName":"doScreenCapture","eventData":{"url":"${shot.path}"}}""")
        assertEquals("1", awaitGameMessage("doScreenCapture").getString("code"))
        // The copy is expected under DCIM/YCSDK and to keep the source's file name.
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "YCSDK/shot.png")
        assertEquals("pixels", copy.readText())
        // The copied file must also be handed to the media scanner, which Robolectric's shadow
        // records by path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(copy.absolutePath))
        // The engine hand-off is expected to show up as a missing-method line in
        // GameProxyToolComponent's log, while the game still gets success.
        assertTrue(ShadowLog.getLogsForTag("GameProxyToolComponent").any {
            it.msg.startsWith("no engine method org.bojoy.foundation.BJMFoundationHelpler.doScreenCapture")
        })
    }

    @Test
    fun screenCaptureDeniedTellsGameFail() {
        val activity = startGame()
        shadowOf(application).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        SDKProxyManager.SendToSDKProxy("""{"eventName":"doScreenCapture","eventData":{"url":"/none.png"}}""")
        // Waits until the activity has asked for a permission, then passes that request's code and
        // permissions back unchanged so the answer matches the pending request.
        val request = awaitValue { shadowOf(activity).lastRequestedPermission }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("0", awaitGameMessage("doScreenCapture").getString("code"))
    }

    @Test
    fun browserOpensThePageAndBackPressTellsGame() {
        startGame()
        SDKProxyManager.SendToSDKProxy(
            """{"eventName":"doOpenBrowser","eventData":{"openUrl":"https://news.example/today","orientation":"1","themeColor":"#FFFFFF","canBackKey":"1"}}"""
        )
        // Waits until the newest dialog is actually showing before reading it.
        val dialog = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // FTWebviewHelper makes the WebView the dialog's content view, so it is the first child of
        // android.R.id.content.
        val webView = dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals("https://news.example/today", shadowOf(webView).lastLoadedUrl)
        @Suppress("DEPRECATION")
        dialog.onBackPressed()
        assertTrue(!dialog.isShowing)
        // single() also fails if the close was reported more than once.
        assertEquals("1", gameMessages("doCloseBrowser").single().getString("code"))
        // The engine must have received this exact entry, which ends in ": " with nothing after
        // it.
        assertTrue(UnityPlayer.messages.contains("SDKProxy.event_sdk_close_browser: "))
    }
}
