/*
 * Checks RnSdkModule's methods as JS calls them through RnSdk, each result being what the method
 * resolved. It covers the saved-account list and its SD card copy, the info keys and timestamp
 * parsing, the two-button native dialog, and which login error codes produce a log line. Each
 * RnSdk clears the account and value preferences, so no test sees accounts saved by another.
 */
package com.dratetor.react.component.sdk.mys

import android.app.AlertDialog
import android.os.Build
import android.os.Looper
import com.facebook.react.bridge.WritableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class RnSdkModuleTest {
    private val one = """{"uid":"1","pp":"one","token":"t1"}"""
    /**
     * Saved after one, so it is the newest account, and the only one with type gg and an openId.
     */
    private val two = """{"uid":"2","pp":"two@gg","token":"t2","type":"gg","openId":"g2"}"""

    @Test
    fun savedAccountsAreListedNewestFirst() {
        val sdk = RnSdk()
        sdk.saveAccounts(one, two)
        // Newest first: uid 2, saved last, comes before uid 1.
        assertEquals(listOf("2", "1"), sdk.localUids())
        // Position 1 of that newest-first list is account one.
        assertEquals("one", sdk.call { getPpForPosition(1, it) })
        // With the gg-typed account saved last, isGoogleLogin resolves "1".
        assertEquals("1", sdk.call { isGoogleLogin(it) })
    }

    @Test
    fun removeAccountDropsItFromTheSdCardList() {
        val sdk = RnSdk().withSdCard()
        sdk.saveAccounts(one, two)
        // sdkLoginSuccess puts both local accounts on the SD card list, and removeAccount then
        // removes account one from it.
        sdk.call { sdkLoginSuccess() }
        assertEquals(setOf("1", "2"), AccountSDUtil.instance.getAccountList(sdk.activity)!!.keys)
        sdk.call { removeAccount(one) }
        assertEquals(setOf("2"), AccountSDUtil.instance.getAccountList(sdk.activity)!!.keys)
    }

    @Test
    fun getInfoAnswersEachKeyAndGetTimeStampParsesDays() {
        val sdk = RnSdk()
        sdk.saveAccounts(one)
        val info = listOf("uniqueId", "uniqueIdForGame", "mac", "md5", "localPassport", "uuid", "model")
            .associateWith { key -> sdk.call { getInfo(key, it) } }
        // uniqueId has the 36-character hyphenated hex form and uniqueIdForGame 32 hex characters.
        assertTrue(info["uniqueId"].toString().matches(Regex("[0-9a-f-]{36}")))
        assertTrue(info["uniqueIdForGame"].toString().matches(Regex("[0-9a-f]{32}")))
        // mac is either empty or colon-separated pairs of upper-case hex.
        assertTrue(info["mac"].toString().matches(Regex("|([0-9A-F]{2}:)+[0-9A-F]{2}")))
        assertEquals("1bc29b36f623ba82aaf6724fd3b16718", info["md5"])
        // localPassport resolves a map with the saved account's fields.
        assertEquals(mapOf("uid" to "1", "pp" to "one", "token" to "t1"), info["localPassport"] as WritableMap)
        assertEquals("", info["uuid"])
        assertEquals(Build.MODEL, info["model"])
        // A year-month-day string parses to local midnight of that day in milliseconds, as a
        // string.
        assertEquals(GregorianCalendar(2024, 0, 2).timeInMillis.toString(), sdk.call { getTimeStamp("2024-01-02", it) })
        // A string in another format resolves the text "null", not a null value.
        assertEquals("null", sdk.call { getTimeStamp("2 Jan 2024", it) })
    }

    @Test
    fun nativeDialogResolvesTheButtonPressed() {
        val sdk = RnSdk()
        // The positive button carries the left label and resolves "left"; the negative carries the
        // right label and resolves "right".
        for ((button, label, side) in listOf(
            Triple(AlertDialog.BUTTON_POSITIVE, "Left", "left"),
            Triple(AlertDialog.BUTTON_NEGATIVE, "Right", "right")
        )) {
            val promise = JsPromise()
            sdk.call { showNativeDialog("Title", "Content", "Left", "Right", promise) }
            // Idling the main looper lets the dialog show before it is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(label, dialog.getButton(button).text)
            dialog.getButton(button).performClick()
            // Idled again so the click's handler resolves the promise before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(side, promise.value)
        }
    }

    @Test
    fun loginErrorsAreCollectedOnlyForMappedCodes() {
        val sdk = RnSdk()
        sdk.call { collectLoginErrors(85, "no network") }
        sdk.call { collectLoginErrors(7, "other") }
        // Code 85 logs one line under AcquisitionTools that starts with "page" and ends with the
        // given message, while code 7 logs no such line.
        assertEquals(
            listOf("page bjmgf_sdk_splash_page event sdk_event_google_failure no network"),
            ShadowLog.getLogsForTag("AcquisitionTools").map { it.msg }.filter { it.startsWith("page") }
        )
    }
}
