/*
 * Sends the game's setExtend event through SDKProxyManager and expects the event named under
 * gf_tw_extend_event_name, doSimulator here, to run and answer the game with a doSimulator
 * message.
 */
package com.dratetor.router

import com.GF.framework.GameSupport.awaitGameMessage
import com.GF.framework.GameSupport.startGame
import com.GF.framework.SDKProxyManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Cocos2dComponentTest {
    @Test
    fun setExtendRunsTheNamedEvent() {
        startGame()
        SDKProxyManager.SendToSDKProxy("""{"eventName":"setExtend","eventData":{"gf_tw_extend_event_name":"doSimulator"}}""")
        assertEquals("doSimulator", awaitGameMessage("doSimulator").getString("eventName"))
    }
}
