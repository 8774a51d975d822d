/*
 * Checks that SDKProxyManager forwards outgoing messages and set values to a registered cloud
 * component instead of the game once the project is marked connected to a micro package, and keeps
 * them local otherwise. CloudClient records each forwarded call as its type and payload.
 * sendAndSetIn runs the shared connected scenario, with each test supplying one of two ways to
 * enter the cloud, and the cloud flag is reset after every test.
 */
package com.GF.framework

import com.GF.framework.GameSupport.gameMessages
import com.GF.framework.GameSupport.startGame
import com.garlatra.example.ExampleGame
import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.pool.ProxyPool
import com.dratetor.router.process.initComponent
import com.dratetor.router.protocol.function.CloudEventType
import com.dratetor.router.protocol.function.MicroCloudProtocol
import com.dratetor.router.protocol.function.YybMicroCloudProtocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cloud client as a cloud host hands it in.
 */
class CloudClient : ExtendServiceComponent(), MicroCloudProtocol, YybMicroCloudProtocol {
    val received = mutableListOf<String>()
    override var isCloudEnv = false

    override fun sendDataToMicroClient(type: CloudEventType, data: String) {
        received.add("$type $data")
    }
}

@RunWith(RobolectricTestRunner::class)
class CloudRoutingTest {
    /**
     * Registered through initComponent each time a test instance is built, so every test starts
     * with an empty received list.
     */
    private val cloud = CloudClient().also { initComponent(it, 0) }

    @After
    fun leaveCloud() {
        cloud.isCloudEnv = false
    }

    /**
     * With the cloud connected as enterCloud sets it, sent messages and set values go to the cloud.
     */
    private fun sendAndSetIn(enterCloud: () -> Unit) {
        startGame()
        enterCloud()
        // The connected flag is set in both connected tests; unconnectedCloudLeavesMessagesLocal
        // leaves it unset and expects nothing forwarded.
        ProxyPool.instance.projectInfo.isConnectMicroPackage = true
        SDKProxyManager.SendToSDKProxy("""{"eventName":"doSimulator"}""")
        SDKProxyManager.SetSDKValue("Foo", "bar")
        ExampleGame.settle(300)
        // Expected order is the sent JSON unchanged, then the set value wrapped as key/value JSON.
        assertEquals(listOf("SEND {\"eventName\":\"doSimulator\"}", "SET {\"key\":\"Foo\",\"value\":\"bar\"}"), cloud.received)
        // The game must get no doSimulator answer, which shows the message was not also handled
        // locally.
        assertTrue(gameMessages("doSimulator").isEmpty())
    }

    @Test
    fun connectedMicroCloudPackageHandsMessagesToTheCloud() = sendAndSetIn {
        ProxyPool.instance.projectInfo.isMicroCloudPackage = true
    }

    @Test
    fun connectedYybCloudEnvHandsMessagesToTheCloud() = sendAndSetIn {
        cloud.isCloudEnv = true
    }

    @Test
    fun unconnectedCloudLeavesMessagesLocal() {
        startGame()
        cloud.isCloudEnv = true
        SDKProxyManager.SendToSDKProxy("""{"eventName":"doSimulator"}""")
        // Waiting for the game's own answer first shows the message was handled locally before the
        // empty cloud list is checked.
        GameSupport.awaitGameMessage("doSimulator")
        assertTrue(cloud.received.isEmpty())
    }
}
