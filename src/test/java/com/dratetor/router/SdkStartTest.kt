/*
 * Checks what startGame leaves behind in the router's pools. The first test expects ComponentPool
 * to hold each of the thirteen listed component classes, and EventMethodPool to have handlers for
 * four events. It also expects the object registered under the ReactSdkProtocol name to be an
 * RnComponent whose bundle is sdkHwyView. The second test expects ProxyPool to keep the started
 * activity as its context, and the resume to reach the collection tool, which is seen through its
 * log.
 */
package com.dratetor.router

import com.GF.framework.GameSupport.startGame
import com.dratetor.react.component.RnComponent
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.pool.EventMethodPool
import com.dratetor.router.pool.ProxyPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    @Test
    fun startRegistersEveryComponentWithItsEventsAndInitialisesIt() {
        startGame()
        // Each class name is also the assertion message, so a failure names the missing component.
        listOf(
            "com.dratetor.router.component.Cocos2dComponent",
            "com.dratetor.react.component.account.RnAccountCenterComponent",
            "com.dratetor.react.component.RnComponent",
            "sdk.proxy.component.GetInformationComponent",
            "sdk.proxy.component.ImageComponent",
            "sdk.proxy.component.ProjectToolComponent",
            "sdk.proxy.component.StringToolComponent",
            "sdk.proxy.component.GeneralComponent",
            "sdk.proxy.component.VoiceComponent",
            "sdk.proxy.component.SetInformationComponent",
            "com.dratetor.react.component.sdk.mys.RnSdkComponent",
            "com.dratetor.react.component.channel.mys.RnChannelHwyMysComponent",
            "sdk.proxy.component.GameProxyToolComponent"
        ).forEach { assertNotNull(it, ComponentPool.instance.getComponent(it)) }
        listOf("doOpenBrowser", "doPickPhoto", "doVoicePlay", "setExtend").forEach {
            // An event name with an empty handler list fails here, and the message names the
            // event.
            assertTrue(it, EventMethodPool.instance.getEvents(it).isNotEmpty())
        }
        // RnSdkComponent's initApplication names the bundle on the autowired React host.
        val rn = ComponentPool.instance.getComponent("com.dratetor.router.protocol.function.react.ReactSdkProtocol") as RnComponent
        // The cast throws unless the object stored under the protocol's name is an RnComponent, so
        // the lookup by protocol must give the same kind of component as the class name.
        assertEquals("sdkHwyView", rn.bundleName)
    }

    @Test
    fun activityLifecycleReachesTheComponents() {
        val activity = startGame()
        assertSame(activity, ProxyPool.instance.context)
        // The AcquisitionTools class on the test classpath only logs, so an onResume line under
        // its tag is the trace that the activity's resume was passed on.
        assertTrue(ShadowLog.getLogsForTag("AcquisitionTools").any { it.msg.startsWith("onResume") })
    }
}
