/*
 * Drives the U3DCall dispatch with a test component whose handlers record each call. The
 * registration string gives each event, in backtick-separated entries, an event name, a handler
 * method, its parameter type, a thread mode such as DEFAULT or UI, and a parameter name. The tests
 * show controllEvent runs before every event and can end it, before_ and after_ handlers wrap an
 * event when registered, UI handlers run on the main thread, and a failing handler answers empty
 * with a toast. Every event is removed after each test so the next registration starts clean.
 */
package com.GF.framework

import android.os.Looper
import com.GF.framework.GameSupport.awaitGameMessage
import com.GF.framework.GameSupport.awaitValue
import com.GF.framework.GameSupport.offMainThread
import com.GF.framework.GameSupport.startGame
import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.launcher.Proxyer
import com.dratetor.router.pool.EventMethodPool
import com.dratetor.router.pool.ProxyPool
import com.dratetor.router.process.initComponent
import com.dratetor.router.process.initEvent
import com.dratetor.router.utils.Params
import com.dratetor.router.service.ServiceLoader
import com.garlatra.ycsdk.YCSDKOversea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * A component of the test's own, registered the way the mediators register theirs.
 */
class RecordingComponent : ExtendServiceComponent() {
    /**
     * Names of the handlers in the order they ran, with the data each received.
     */
    val calls = mutableListOf<String>()
    /**
     * Returned by controll; left empty, the event goes on to its own handlers.
     */
    var controllResult = ""
    /**
     * Returned by before; left empty, the event goes on, while "cancel" stops it and its after
     * handler.
     */
    var beforeResult = ""

    fun controll(json: String): String = controllResult.also { calls.add("controll") }

    fun before(data: String): String = beforeResult.also { calls.add("before $data") }

    fun noParams() {
        calls.add("noParams")
    }

    fun withParams(params: Params) {
        calls.add("params ${params.getString("a")}")
    }

    fun withString(data: String) {
        calls.add("string $data")
    }

    fun after(data: String) {
        calls.add("after $data")
    }

    /**
     * Answers "true" only when called on the main looper's thread.
     */
    fun onMainThread(): String = (Looper.myLooper() == Looper.getMainLooper()).toString()

    fun fail(): String = throw IllegalStateException("handler failed")
}

@RunWith(RobolectricTestRunner::class)
class U3DCallTest {
    private val component = RecordingComponent()
    /**
     * Every event name registered in register, so unregister can drop them all.
     */
    private val events = listOf("controllEvent", "before_testEvent", "testEvent", "testRaw", "after_testEvent", "testUi", "testFail")

    @Before
    fun register() {
        // The game is started before registering, so each test runs against a fresh activity and
        // cleared messages.
        startGame()
        initComponent(component, 0, "recording")
        initEvent(
            "controllEvent;controll;java.lang.String;0;DEFAULT;json;`before_testEvent;before;java.lang.String;0;DEFAULT;data;`" +
                "testEvent;noParams;;0;DEFAULT;;`testEvent;withParams;com.dratetor.router.utils.Params;0;DEFAULT;params;`" +
                "testRaw;withString;java.lang.String;0;DEFAULT;data;`after_testEvent;after;java.lang.String;0;DEFAULT;data;`" +
                "testUi;onMainThread;;0;UI;;`testFail;fail;;0;DEFAULT;;`broken;noSuchMethod;;0;DEFAULT;;",
            component
        )
    }

    @After
    fun unregister() = events.forEach { EventMethodPool.instance.removeEvents(it) }

    @Test
    fun sentMessageReachesItsHandlerAndTheGameGetsTheResult() {
        SDKProxyManager.SendToSDKProxy("""{"eventName":"doSimulator"}""")
        // The game's answer to doSimulator carries code "0".
        assertEquals("0", awaitGameMessage("doSimulator").getString("code"))
    }

    @Test
    fun messageWithoutHandlerIsLoggedAsUnhandled() {
        YCSDKOversea.instance.doFaceBookLogin()
        // An event with no registered handler is only logged under the ComponentEventHelper tag,
        // which the test polls for.
        awaitValue { ShadowLog.getLogsForTag("ComponentEventHelper").firstOrNull { it.msg == "unhandled event : doFaceBookLogin" } }
    }

    @Test
    fun genericPathHandsEmptyJsonAndRawPayloadsOnThenRunsAfter() {
        // Missing eventData reaches String handlers as "" and Params handlers as empty, so "before
        // " and "params " carry nothing.
        U3DCall("""{"eventName":"testEvent"}""").execute()
        U3DCall("""{"eventName":"testEvent","eventData":{"a":"1"}}""").execute()
        // A non-JSON payload goes to the String handler as raw text; testRaw has no before_ or
        // after_ entry, so only controll and withString run.
        U3DCall("""{"eventName":"testRaw","eventData":"not json"}""").execute()
        // The first two calls run controll, before, both testEvent handlers in registration order,
        // then after, while the third call runs only controll and withString.
        assertEquals(
            listOf(
                "controll", "before ", "noParams", "params ", "after ",
                "controll", "before {\"a\":\"1\"}", "noParams", "params 1", "after {\"a\":\"1\"}",
                "controll", "string not json"
            ),
            component.calls
        )
    }

    @Test
    fun controllEventResultShortCircuitsEverything() {
        // Any answer from controll, here "handled", stops dispatch before before_testEvent.
        component.controllResult = "handled"
        U3DCall("""{"eventName":"testEvent"}""").execute()
        assertEquals(listOf("controll"), component.calls)
    }

    @Test
    fun beforeResultCancelsTheEventAndItsAfter() {
        // With before answering "cancel", neither testEvent handler nor after_testEvent runs.
        component.beforeResult = "cancel"
        U3DCall("""{"eventName":"testEvent"}""").execute()
        assertEquals(listOf("controll", "before "), component.calls)
    }

    @Test
    fun u3dFunctionNameRunsTheFunction() {
        // An eventName that names an SDK function runs that function, and the function stores
        // is_preStatus "1" in ProxyPool.
        U3DCall("""{"eventName":"doInit","eventData":{"is_preStatus":"1"}}""").execute()
        assertEquals("1", ProxyPool.instance.getPreStatus())
    }

    @Test
    fun uiHandlerRunsOnTheMainThreadAndItsResultComesBack() {
        // Called from a background thread, the UI handler is run on the main thread and its "true"
        // comes back to the calling thread.
        assertEquals("true", offMainThread { Proxyer.instance.eventHandler("testUi") })
    }

    @Test
    fun failingHandlerShowsAToastAndAnswersEmpty() {
        // The thrown exception is not passed on: eventHandler answers "" and a toast with that
        // text is shown.
        assertEquals("", offMainThread { ServiceLoader.eventHandler("testFail", null) })
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast())
    }
}
