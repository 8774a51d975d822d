/*
 * Runs this channel's login, logout, payment and exit flows end to end, through SDKProxyManager or
 * YCSDK calls, and reads the game's answers. In these answers code "1" marks success and "0" a
 * failure. Each test starts a fresh game and waits past the fast-click guard, and
 * GooglePayHelper's willPay switch decides whether a payment goes through and is reset afterwards.
 */
package com.dratetor.react.component.channel.mys

import android.app.AlertDialog
import android.content.DialogInterface
import com.GF.framework.GameSupport.awaitGameMessage
import com.GF.framework.GameSupport.awaitValue
import com.GF.framework.GameSupport.gameMessages
import com.GF.framework.GameSupport.startGame
import com.GF.framework.SDKProxyManager
import com.garlatra.example.ExampleGame
import com.friendtimes.component.billing.app.GooglePayHelper
import com.garlatra.ycsdk.YCSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class RnChannelHwyMysComponentTest {
    /**
     * A doPay message with product, order and cash; with willPay left false it is expected to
     * fail.
     */
    private val payment = """{"eventName":"doPay","eventData":{"productId":"gem_1","orderNo":"o-1","cash":"0.99"}}"""

    @Before
    fun start() {
        startGame()
        // Login and pay drop a second call within the fast-click guard.
        Thread.sleep(600)
    }

    @After
    fun unpaid() {
        GooglePayHelper.willPay = false
    }

    /**
     * Sends doInit then doLogin, checks init succeeded, and answers the uid the game got.
     */
    private fun login(): String {
        SDKProxyManager.SendToSDKProxy("""{"eventName":"doInit"}""")
        SDKProxyManager.SendToSDKProxy("""{"eventName":"doLogin"}""")
        assertEquals("1", awaitGameMessage("doInit").getString("code"))
        return awaitGameMessage("doLogin").getJSONObject("data").getString("uid")
    }

    @Test
    fun initThenLoginGivesTheGameTheSignedInUid() {
        val uid = login()
        assertTrue(uid.isNotEmpty())
        // The uid given to the game matches the one YCSDK holds for the session.
        assertEquals(uid, YCSDK.getInstance().getSDKUid())
    }

    @Test
    fun logoutTellsTheGameAndEndsTheSession() {
        login()
        YCSDK.getInstance().logout()
        assertEquals("1", awaitGameMessage("doLogout").getString("code"))
        // After logout the session uid is the empty string.
        assertEquals("", YCSDK.getInstance().getSDKUid())
    }

    @Test
    fun unpaidPaymentFails() {
        SDKProxyManager.SendToSDKProxy(payment)
        assertEquals("0", awaitGameMessage("doPay").getString("code"))
    }

    @Test
    fun zhifuPaidGivesTheProductAndSandboxFlag() {
        GooglePayHelper.willPay = true
        // zhifu is called directly instead of through a doPay message; the answer must carry the
        // product given here as contentId, with sandbox true.
        YCSDK.getInstance().zhifu("0.99", "", "", "1", "o-2", "gem_2", "", "r", "n", "1", "s", "sn")
        val paid = awaitGameMessage("doPay")
        assertEquals("1", paid.getString("code"))
        assertEquals("gem_2", paid.getJSONObject("data").getString("contentId"))
        assertEquals(true, paid.getJSONObject("data").getBoolean("sandbox"))
    }

    @Test
    fun fastSecondLoginIsDropped() {
        login()
        // Sleeps past the fast-click guard so the first of the next two logins is accepted.
        Thread.sleep(600)
        SDKProxyManager.SendToSDKProxy("""{"eventName":"doLogin"}""")
        SDKProxyManager.SendToSDKProxy("""{"eventName":"doLogin"}""")
        // Waits for a second doLogin answer, the first coming from login().
        awaitValue { gameMessages("doLogin").getOrNull(1) }
        ExampleGame.settle(300)
        // After settling, exactly two answers means the second quick login got no answer.
        assertEquals(2, gameMessages("doLogin").size)
    }

    @Test
    fun confirmedExitTellsTheGame() {
        SDKProxyManager.SendToSDKProxy("""{"eventName":"doExit"}""")
        // doExit shows a confirm dialog; only after its positive button is clicked does the game
        // get code "1".
        val dialog = awaitValue { ShadowAlertDialog.getLatestDialog() as AlertDialog? }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("1", awaitGameMessage("doExit").getString("code"))
    }
}
