package com.GF.framework

import android.app.Activity
import android.os.Looper
import bjm.fastjson.JSON
import bjm.fastjson.JSONObject
import com.garlatra.example.ExampleActivity
import com.garlatra.example.ExampleGame
import com.unity3d.player.UnityPlayer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The game's side of a test: its meta-data and activity, and the messages it receives.
 */
object GameSupport {
    fun startGame(metaData: Map<String, String> = ExampleGame.META_DATA): Activity {
        ExampleGame.installMetaData(metaData)
        UnityPlayer.messages.clear()
        return Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
    }

    /**
     * The results the SDK has sent the game for that event, in order.
     */
    fun gameMessages(eventName: String): List<JSONObject> = UnityPlayer.messages
        .filter { it.startsWith("SDKProxy.OnSDKProxyMessage: ") }
        .map { JSON.parseObject(it.substringAfter(": ")) }
        .filter { it.getString("eventName") == eventName }

    /**
     * Waits, letting the main thread run and its clock go on by step, until the value is there.
     */
    fun <T : Any> awaitValue(step: Duration = Duration.ZERO, value: () -> T?): T {
        repeat(500) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(10)
        }
        throw AssertionError("waited in vain: ${UnityPlayer.messages}")
    }

    fun awaitGameMessage(eventName: String): JSONObject = awaitValue { gameMessages(eventName).lastOrNull() }

    /**
     * Runs the block off the main thread, as the game's engine calls, letting the main thread run.
     */
    fun <T> offMainThread(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            val future = executor.submit(Callable { block() })
            val end = System.currentTimeMillis() + 10000
            while (!future.isDone && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return future.get(1, TimeUnit.SECONDS)
        } finally {
            executor.shutdownNow()
        }
    }
}
