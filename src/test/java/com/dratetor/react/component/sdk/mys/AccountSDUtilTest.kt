/*
 * Checks AccountSDUtil's copying of accounts and config values between the SD card and the app's
 * local storage, using RnSdk with a mounted, writable SD card. It covers merging the SD card's
 * account list into the local one, reading a value from whichever side holds it while copying it
 * to the other, and updating the SD card's value when the local value is new or changed.
 */
package com.dratetor.react.component.sdk.mys

import com.alibaba.fastjson.JSON
import com.jalvivel.foundation.bean.PassPort
import com.jalvivel.foundation.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountSDUtilTest {
    private val sd = AccountSDUtil.instance

    @Test
    fun initAccountInfoMergesTheSdCardAccountsIntoTheLocalList() {
        // Locally there is only uid 1, while the SD card list holds uids 1 and 3.
        val sdk = RnSdk().withSdCard()
        sdk.saveAccounts("""{"uid":"1","pp":"one"}""")
        val accounts = listOf("1", "3").associateWith { JSON.parseObject("""{"uid":"$it","pp":"p$it"}""", PassPort::class.java) }
        sd.setAccountList(sdk.activity, accounts.toMutableMap())
        assertEquals("", sdk.call { initAccountInfo(it) })
        // initAccountInfo resolves "" and the local list ends as uids 1 and 3, with uid 1 not
        // duplicated.
        assertEquals(listOf("1", "3"), sdk.localUids())
    }

    @Test
    fun dealSDKInfoCopiesTheSdValueToPreferencesAndThePreferenceToTheSdCard() {
        val activity = RnSdk().withSdCard().activity
        sd.forceSaveSDKConfigForKey(activity, "fromSd", "sd value")
        SpUtil.setStringValue(activity, "fromSp", "sp value")
        // A key only on the SD card is answered from there and copied into preferences, which the
        // third assertion checks.
        assertEquals("sd value", sd.dealSDKInfo(activity, "fromSd"))
        // A key only in preferences is answered from there and copied to the SD card, which the
        // last assertion checks.
        assertEquals("sp value", sd.dealSDKInfo(activity, "fromSp"))
        assertEquals("sd value", SpUtil.getStringValue(activity, "fromSd", ""))
        assertEquals("sp value", sd.getSDKConfigForKey(activity, "fromSp"))
    }

    @Test
    fun compareSPAndSDWritesANewOrChangedValueToTheSdCard() {
        val activity = RnSdk().withSdCard().activity
        sd.compareSPAndSD(activity, "key", "first")
        assertEquals("first", sd.getSDKConfigForKey(activity, "key"))
        // A changed value for the same key replaces the one written before.
        sd.compareSPAndSD(activity, "key", "second")
        assertEquals("second", sd.getSDKConfigForKey(activity, "key"))
    }
}
