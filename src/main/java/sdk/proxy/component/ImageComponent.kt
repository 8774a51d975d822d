/*
 * Three entry points share one pick routine, which stores the pending request's event, quality,
 * value and count, then opens the system content picker. The answer arrives in onActivityResult: a
 * crop request first sends its photo to the crop screen. After that, every returned image is
 * decoded and saved by saveAsJpeg. The result goes to the game through the proxy tool as one path,
 * a list of paths, or a failure; each case carries the value back. Only one request can be
 * pending, since each pick overwrites the stored fields.
 */
package sdk.proxy.component

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.internal.Debugger
import com.dratetor.router.utils.Params
import java.io.File

/**
 * Picks photos for the game: the system's picker (and crop) hands back images, each written as a
 * JPEG at the asked quality into the app's cache; the game gets the paths and its value back.
 */
class ImageComponent : ExtendServiceComponent() {
    companion object {
        private const val PICK_CODE = 4101
        private const val CROP_CODE = 4102
        private const val MULTI_PICK_CODE = 4103
    }

    // The request waiting for its result; a new request replaces it.
    private var eventName = ""
    private var quality = 100
    private var value = ""
    private var maxCount = 1

    fun gameOpenPicker(params: Params) {
        pick(params, "doPickPhoto", PICK_CODE, 1)
    }

    fun gameOpenPickerWithCrop(params: Params) {
        pick(params, "doPickPhotoWithCrop", PICK_CODE, 1)
    }

    fun gameOpenMultiPicker(params: Params) {
        // A missing or non-numeric maxCount falls back to 1.
        pick(params, "doMultiPickerPhoto", MULTI_PICK_CODE, params.getString("maxCount").toIntOrNull() ?: 1)
    }

    private fun pick(params: Params, eventName: String, requestCode: Int, maxCount: Int) {
        this.eventName = eventName
        this.maxCount = maxCount
        // For example, "80" gives quality 80; a missing or non-numeric value gives 100.
        quality = params.getString("quality").toIntOrNull() ?: 100
        value = params.getString("value")
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requestCode == MULTI_PICK_CODE)
        // With no activity attached nothing opens, and the game never gets an event for this
        // request.
        activity?.startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left alone.
        if (requestCode != PICK_CODE && requestCode != CROP_CODE && requestCode != MULTI_PICK_CODE) {
            return
        }
        val clip = data.clipData
        // A cancel yields no URIs and therefore a fail event. Several images arrive in clipData,
        // one in data. take(maxCount) caps the list, so five chosen with maxCount 3 keeps the
        // first three.
        val uris = when {
            resultCode != Activity.RESULT_OK -> emptyList()
            clip != null -> (0 until clip.itemCount).map { clip.getItemAt(it).uri }
            else -> listOfNotNull(data.data)
        }.take(maxCount)
        // A picked photo to crop goes to the crop screen first; its result comes back as CROP_CODE.
        if (requestCode == PICK_CODE && eventName == "doPickPhotoWithCrop" && uris.isNotEmpty()) {
            val crop = Intent("com.android.camera.action.CROP").setDataAndType(uris[0], "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra("crop", "true")
            activity?.startActivityForResult(crop, CROP_CODE)
            return
        }
        // One unreadable image fails the whole batch, which the game sees as a failure; files
        // already saved stay in the cache.
        val paths = try {
            uris.mapIndexed { index, uri -> saveAsJpeg(uri, index) }
        } catch (e: Exception) {
            Debugger.exception(e)
            emptyList()
        }
        // Without the proxy tool no event is sent.
        gameProxyTool()?.apply {
            val event = when {
                paths.isEmpty() -> createEventWithFail(eventName, mapOf("value" to value))
                // A multi pick answers with a list of paths even when only one image came back.
                requestCode == MULTI_PICK_CODE -> createEventWithSuccess(eventName, mapOf("paths" to paths, "value" to value))
                else -> createEventWithSuccess(eventName, mapOf("path" to paths[0], "value" to value))
            }
            callUnity(event.toString())
        }
    }

    private fun saveAsJpeg(uri: Uri, index: Int): String {
        val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("not an image: $uri")
        // The timestamp plus the index keeps file names distinct within one batch.
        val file = File(context.cacheDir, "pick_${System.currentTimeMillis()}_$index.jpg")
        // A quality outside 0–100 makes compress throw, and the caller's catch turns that into a
        // fail event.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return file.absolutePath
    }
}
