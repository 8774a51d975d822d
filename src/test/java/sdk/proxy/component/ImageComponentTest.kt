/*
 * Tests photo picking through YCSDKFunctions. Each pick starts a chooser activity for result, and
 * the test answers it with gallery uris whose content streams hold a small PNG, then reads the
 * doPickPhoto or doMultiPickerPhoto reply. A single pick should come back as a JPEG in the cache
 * directory, with the caller's tag echoed as value, and a cancelled pick gives code "0" with the
 * tag. A multi pick should keep no more paths than its max count.
 */
package sdk.proxy.component

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import com.GF.framework.GameSupport.awaitGameMessage
import com.GF.framework.GameSupport.awaitValue
import com.GF.framework.GameSupport.startGame
import com.garlatra.ycsdk.YCSDKFunctions
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ImageComponentTest {
    /**
     * An 8 by 6 RGB image, all black, is encoded as PNG in memory, so the component gets a
     * decodable picture to convert.
     */
    private val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /**
     * The gallery's photos: content uris whose streams hold a PNG.
     */
    private fun Activity.photos(count: Int) = (1..count).map { n ->
        Uri.parse("content://media/external/images/media/$n").also { uri ->
            shadowOf(contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
        }
    }

    /**
     * Robolectric's nextStartedActivityForResult removes the intent it returns, so each pick's
     * intent is read once and the second pick in a test gets its own.
     */
    private fun Activity.awaitPick(): IntentForResult = awaitValue { shadowOf(this).nextStartedActivityForResult }

    @Test
    fun pickedPhotoComesBackAsJpegAndCancelledPickFails() {
        val activity = startGame()
        // The second argument, avatar, is expected back as the reply's value.
        YCSDKFunctions.instance.pickPhoto("80", "avatar")
        val pick = activity.awaitPick()
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The result must be sent with the very intent that was started, so that Robolectric can
        // match it to the request code the component used.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(activity.photos(1)[0]))
        val picked = awaitGameMessage("doPickPhoto").getJSONObject("data")
        assertEquals("avatar", picked.getString("value"))
        val jpeg = File(picked.getString("path"))
        // The converted file is expected directly in the activity's cache directory.
        assertEquals(activity.cacheDir, jpeg.parentFile)
        // FF D8 is the JPEG start-of-image marker, so the PNG was re-encoded and not just copied.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), jpeg.readBytes().copyOf(2))

        YCSDKFunctions.instance.pickPhoto("80", "banner")
        // A cancel with no data intent must still reply, with code "0" and this pick's tag,
        // banner.
        shadowOf(activity).receiveResult(activity.awaitPick().intent, Activity.RESULT_CANCELED, null)
        val cancelled = awaitGameMessage("doPickPhoto")
        assertEquals("0", cancelled.getString("code"))
        assertEquals("banner", cancelled.getJSONObject("data").getString("value"))
    }

    @Test
    fun multiPickKeepsAtMostMaxCount() {
        val activity = startGame()
        // With a max count of 2, as the test's name says, three chosen photos should give two
        // paths.
        YCSDKFunctions.instance.doMultiPickerPhoto("2", "70", "album")
        val pick = activity.awaitPick()
        // A multi pick must ask the chooser to allow several items.
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        val uris = activity.photos(3)
        val chosen = Intent().apply {
            // Several photos arrive as ClipData, one item per uri, not as the intent's data uri.
            clipData = ClipData.newRawUri("photos", uris[0]).apply { addItem(ClipData.Item(uris[1])); addItem(ClipData.Item(uris[2])) }
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, chosen)
        val paths = awaitGameMessage("doMultiPickerPhoto").getJSONObject("data").getJSONArray("paths")
        // Three uris go in and two paths come out, so the photos beyond the max count are dropped.
        assertEquals(2, paths.size)
        // Each returned path must name a file that exists.
        assertTrue(paths.all { File(it.toString()).isFile })
    }
}
