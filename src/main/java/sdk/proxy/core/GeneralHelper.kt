/*
 * Copies a file into a folder named after the app under the public DCIM directory and reports
 * through MoveFileListener. It reports error when the source is not a regular file or the folder
 * can be neither found nor created, and success after the copy and a media scan request.
 */
package sdk.proxy.core

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File

object GeneralHelper {
    interface MoveFileListener {
        fun success()

        fun error()
    }

    /**
     * Copies the file at url into DCIM/<appTitle>/ and has the media scanner see the copy.
     */
    fun moveFileToDCIM(context: Context, url: String, appTitle: String, listener: MoveFileListener) {
        val source = File(url)
        if (!source.isFile) {
            listener.error()
            return
        }
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), appTitle)
        val target = File(dir, source.name)
        if (!dir.isDirectory && !dir.mkdirs()) {
            listener.error()
            return
        }
        // Overwrites a file of the same name already in the folder; an exception thrown by the
        // copy escapes before either listener method is called.
        source.copyTo(target, true)
        // scanFile returns before the scan runs, so success is reported without waiting for it.
        MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), null, null)
        listener.success()
    }
}
