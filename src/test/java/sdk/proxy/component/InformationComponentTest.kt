/*
 * Checks values the SDK answers directly after startGame. These are meta-data given to startGame,
 * the package name, which permissions are held, and the emulator flag. The tests also cover values
 * written with SDKProxyManager.SetSDKValue and read back, and game info saved through
 * YCSDKFunctions and read back from YCSDK.
 */
package sdk.proxy.component

import android.Manifest
import com.GF.framework.GameSupport.startGame
import com.GF.framework.GameSupport.awaitValue
import com.GF.framework.SDKProxyManager
import com.garlatra.ycsdk.YCSDK
import com.garlatra.ycsdk.YCSDKFunctions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InformationComponentTest {
    private val sdk = YCSDK.getInstance()

    @Test
    fun gettersAnswerMetaDataDeviceAndPermissionValues() {
        startGame(mapOf("ChannelCode" to "2002"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertEquals("2002", sdk.getChannelCode())
        assertEquals(RuntimeEnvironment.getApplication().packageName, sdk.getPackageName())
        // Of the two permissions asked about, only RECORD_AUDIO is granted, and the answer is that
        // one name alone.
        assertEquals(
            Manifest.permission.RECORD_AUDIO,
            sdk.getHasSelfPermissions(arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA))
        )
        // With only RECORD_AUDIO granted, the required-permission check also answers with just
        // that name.
        assertEquals(Manifest.permission.RECORD_AUDIO, sdk.getHasRequisiteSelfPermissions())
        // No fingerprint is set in this test, and the flag is expected to be "0".
        assertEquals("0", sdk.getIsEmulator())
    }

    @Test
    fun setValuesComeBackFromTheStore() {
        startGame()
        SDKProxyManager.SetSDKValue("Foo", "bar")
        SDKProxyManager.SetSDKValue("RecUploadProgress", "50")
        assertEquals("bar", SDKProxyManager.GetSDKValue("Foo"))
        // The value is the one stored under RecUploadProgress just above, whatever handle is
        // passed.
        assertEquals("50", sdk.getRecUploadProgress("handle"))
    }

    @Test
    fun savedGameInfoIsTheGameInfo() {
        startGame()
        YCSDKFunctions.instance.saveGameInfo("""{"role":"knight"}""")
        // Saving may finish later, so the empty string is turned into null and awaitValue keeps
        // waiting until the info appears.
        assertEquals("""{"role":"knight"}""", awaitValue { sdk.getGameInfo().ifEmpty { null } })
    }
}
