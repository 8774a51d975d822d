package sdk.proxy.component

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.SystemClock
import androidx.core.app.ActivityCompat
import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.internal.Debugger
import com.dratetor.router.utils.Params
import com.jalvivel.foundation.utils.Utility
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The game's voice messages: records with MediaRecorder, plays with MediaPlayer, and sends and
 * fetches recordings over HTTP. The handlers run on the dispatcher's thread, so the HTTP calls
 * block that queue and never the main thread.
 */
class VoiceComponent : ExtendServiceComponent() {
    companion object {
        // The app's meta-data giving the address of the voice server that translates recordings.
        private const val VOICE_SERVER = "VoiceServerUrl"
        private const val TIMEOUT_MILLIS = 15000
    }

    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null

    // The recording under way or the last one, and when it started.
    private var recordPath = ""
    private var recordStart = 0L

    /**
     * The game gets the voice server's answer for the recording's key.
     */
    fun u3dDoVoiceTranslate(params: Params) {
        tell("doVoiceTranslate") {
            val server = checkNotNull(Utility.getMetaDataString(context, VOICE_SERVER)) { "no $VOICE_SERVER meta-data" }
            String(request(server + "?key=" + URLEncoder.encode(params.getString("key"), "UTF-8")))
        }
    }

    fun u3dDoVoiceRecordStart(params: Params) {
        tell("doVoiceRecordStart") {
            check(recordGranted()) { "RECORD_AUDIO not granted" }
            recordPath = params.getString("path")
            @Suppress("DEPRECATION")
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                setOutputFile(recordPath)
                prepare()
                start()
            }
            recordStart = SystemClock.elapsedRealtime()
            recordPath
        }
    }

    /**
     * The game gets the recording's path and its duration in milliseconds.
     */
    fun u3dDoVoiceRecordStop() {
        tell("doVoiceRecordStop") {
            val running = checkNotNull(recorder) { "not recording" }
            recorder = null
            running.apply { stop(); release() }
            mapOf("path" to recordPath, "duration" to SystemClock.elapsedRealtime() - recordStart)
        }
    }

    /**
     * Posts the last recording to uploadUrl; the game gets the server's answer.
     */
    fun u3dDoVoiceUpload(params: Params) {
        tell("doVoiceUpload") {
            String(request(params.getString("uploadUrl"), File(recordPath).readBytes()))
        }
    }

    fun u3dDoVoiceDownload(params: Params) {
        tell("doVoiceDownload") {
            val path = params.getString("path")
            File(path).writeBytes(request(params.getString("downloadUrl")))
            path
        }
    }

    /**
     * Plays the file at path; the game is told when it has played to its end.
     */
    fun u3dDoVoicePlay(params: Params) {
        val path = params.getString("path")
        try {
            player?.release()
            player = MediaPlayer().apply {
                setDataSource(path)
                setOnCompletionListener {
                    it.release()
                    if (player === it) player = null
                    tell("doVoicePlay") { path }
                }
                prepare()
                start()
            }
        } catch (e: Exception) {
            tell("doVoicePlay") { throw e }
        }
    }

    fun u3dDoVoicePlayStop() {
        tell("doVoicePlayStop") {
            player?.apply { stop(); release() }
            player = null
            ""
        }
    }

    fun u3dDoVoicePermissionCheck() {
        tell("doVoicePermissionCheck") { check(recordGranted()) { "RECORD_AUDIO not granted" }; "" }
    }

    private fun recordGranted() =
        ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    /**
     * Runs the step and tells the game how it went: success with the step's data, or fail with
     * the error's message.
     */
    private fun tell(eventName: String, step: () -> Any?) {
        val event = try {
            val data = step()
            gameProxyTool()?.createEventWithSuccess(eventName, data)
        } catch (e: Exception) {
            Debugger.exception(e)
            gameProxyTool()?.createEventWithFail(eventName, e.message ?: e.toString())
        }
        event?.let { gameProxyTool()?.callUnity(it.toString()) }
    }

    /**
     * The server's answer to a GET of url, or to a POST of the body when there is one.
     */
    private fun request(url: String, body: ByteArray? = null): ByteArray {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "audio/amr")
                connection.outputStream.use { it.write(body) }
            }
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }
}
