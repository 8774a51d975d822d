/*
 * Tests voice recording, upload, download and playback through YCSDKFunctions, reading each reply
 * with awaitGameMessage or gameMessages. A JDK HttpServer on a free local port plays the voice
 * server: it keeps the body posted to /upload in uploaded and serves a fixed clip at /clip. The
 * server starts when the test object is built and stopServer closes it after each test. Recording
 * needs RECORD_AUDIO, its duration follows Robolectric's clock, and playback relies on media info
 * registered for the path.
 */
package sdk.proxy.component

import android.Manifest
import com.GF.framework.GameSupport.awaitGameMessage
import com.GF.framework.GameSupport.gameMessages
import com.GF.framework.GameSupport.awaitValue
import com.GF.framework.GameSupport.startGame
import com.garlatra.ycsdk.YCSDKFunctions
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VoiceComponentTest {
    private val application get() = RuntimeEnvironment.getApplication()
    private val voice = YCSDKFunctions.instance
    /**
     * This holds the body of the last POST to /upload. It is written on the server's thread and
     * read by the test only after the doVoiceUpload reply has arrived.
     */
    private var uploaded = ""

    /**
     * The game's voice server: keeps what is posted to /upload, and serves a clip at /clip.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Stores the raw request body, then answers with a JSON key that the test expects back
        // unchanged as the reply's data.
        createContext("/upload") { exchange ->
            uploaded = String(exchange.requestBody.readBytes())
            // A response length of 0 means chunked encoding, so a body of any size can follow the
            // headers.
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write("""{"key":"v-42"}""".toByteArray()) }
        }
        createContext("/clip") { exchange ->
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write("clip".toByteArray()) }
        }
        // JUnit builds a new test object for each test, so each test starts its own server here.
        start()
    }
    /**
     * Port 0 lets the system choose a free port, and the bound address gives it back.
     */
    private val url get() = "http://127.0.0.1:${server.address.port}"

    /**
     * stop(0) closes the server without waiting for exchanges still in progress.
     */
    @After
    fun stopServer() = server.stop(0)

    @Test
    fun recordingNeedsRecordAudio() {
        startGame()
        // With RECORD_AUDIO denied, both the start and the stop that follows are expected to fail
        // with code "0".
        shadowOf(application).denyPermissions(Manifest.permission.RECORD_AUDIO)
        voice.doVoiceRecordStart(File(application.cacheDir, "no.amr").path)
        assertEquals("0", awaitGameMessage("doVoiceRecordStart").getString("code"))
        voice.doVoiceRecordStop()
        assertEquals("0", awaitGameMessage("doVoiceRecordStop").getString("code"))
    }

    @Test
    fun recordingStopsWithPathAndDurationAndUploadsToTheVoiceServer() {
        startGame()
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val path = File(application.cacheDir, "hello.amr").path
        voice.doVoiceRecordStart(path)
        assertEquals("1", awaitGameMessage("doVoiceRecordStart").getString("code"))
        // The reported duration follows Robolectric's clock, so advancing it by 1500 ms gives a
        // duration of 1500.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        voice.doVoiceRecordStop()
        val stopped = awaitGameMessage("doVoiceRecordStop").getJSONObject("data")
        assertEquals(path, stopped.getString("path"))
        assertEquals(1500L, stopped.getLong("duration"))

        // Robolectric's recorder writes no sound: the test puts it in the file.
        File(path).writeText("recorded voice")
        // The upload names no file, so it is expected to send the file of the last recording.
        voice.doVoiceUpload("$url/upload")
        assertEquals("""{"key":"v-42"}""", awaitGameMessage("doVoiceUpload").getString("data"))
        assertEquals("recorded voice", uploaded)
    }

    @Test
    fun downloadedClipPlaysToTheEnd() {
        startGame()
        val path = File(application.cacheDir, "clip.amr").path
        // The download is expected to write the /clip body to the given path and to reply with
        // that path.
        voice.doVoiceDownload(path, "$url/clip")
        assertEquals(path, awaitGameMessage("doVoiceDownload").getString("data"))
        assertEquals("clip", File(path).readText())

        // Robolectric's MediaPlayer needs media info for this data source: 800 ms long, with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(800, 0))
        voice.doVoicePlay(path)
        // lastOrNull takes the newest doVoicePlay reply, which is expected once the clip has
        // played to its end.
        val played = awaitValue(Duration.ofMillis(100)) { gameMessages("doVoicePlay").lastOrNull() }
        assertEquals("1", played.getString("code"))
        assertEquals(path, played.getString("data"))
    }
}
