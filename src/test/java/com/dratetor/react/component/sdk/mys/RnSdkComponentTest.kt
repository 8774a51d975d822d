/*
 * Checks RnSdkComponent's dock, its drawer click handling and its permission request. JsSide
 * stands in for the JS side by recording the event name of each controllEvent message, and that
 * registration is removed after each test. Dock calls are made off the main thread, as RN makes
 * them, and the dock's state is then read through BJMGFSdk's default instance.
 */
package com.dratetor.react.component.sdk.mys

import android.Manifest
import android.content.pm.PackageManager
import com.GF.framework.GameSupport.offMainThread
import com.alibaba.fastjson.JSON
import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.pool.EventMethodPool
import com.dratetor.router.process.initEvent
import com.friendtimes.ft_sdk_tw.app.BJMGFSdk
import com.friendtimes.ft_sdk_tw.ui.dock.BJMGFDock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Hears the controllEvent messages the SDK sends to its JS side.
 */
class JsSide : ExtendServiceComponent() {
    val events = mutableListOf<String>()

    /**
     * Registered under controllEvent, so every message the SDK sends to JS lands here.
     */
    fun controll(json: String) {
        events.add(JSON.parseObject(json).getString("eventName"))
    }
}

@RunWith(RobolectricTestRunner::class)
class RnSdkComponentTest {
    @After
    fun unregister() = EventMethodPool.instance.removeEvents("controllEvent")

    @Test
    fun createDockOpensItAndCloseDockClosesIt() {
        val sdk = RnSdk()
        offMainThread { sdk.dock.createDock(true) }
        val dock = BJMGFSdk.getDefault().dockManager.dock
        // createDock hands the SDK the started game's own activity.
        assertSame(sdk.activity, BJMGFSdk.getDefault().activity)
        assertEquals(BJMGFDock.State.OPEN, dock.state)
        offMainThread { sdk.dock.closeDock() }
        assertEquals(BJMGFDock.State.CLOSED, dock.state)
    }

    @Test
    fun dockClicksOnAccountAndBindGoToJsAndCloseTheDrawer() {
        val sdk = RnSdk()
        val js = JsSide()
        initEvent("controllEvent;controll;java.lang.String;0;DEFAULT;json;", js)
        offMainThread { sdk.dock.createDock(true) }
        val drawer = BJMGFSdk.getDefault().dockManager.dock.drawer
        // Clicks of types 0 and 2 are handled: onClick answers true, closes the drawer, clears its
        // account notice and sends one event to JS.
        for (type in listOf(0, 2)) {
            drawer.openDrawer()
            drawer.notifyAccount(true)
            assertTrue(sdk.component.onClick(type))
            assertFalse(drawer.isOpen || drawer.isAccountNotify)
        }
        drawer.openDrawer()
        // Type 1 is not handled: onClick answers false and the drawer stays open.
        assertFalse(sdk.component.onClick(1))
        assertTrue(drawer.isOpen)
        // Type 0 sends goToAccountManager and type 2 sends goToBindPage, in that order.
        assertEquals(listOf("goToAccountManager", "goToBindPage"), js.events)
    }

    @Test
    fun permissionResultResolvesSetPermission() {
        val sdk = RnSdk()
        val promise = JsPromise()
        sdk.call { setPermission(promise) }
        val request = shadowOf(sdk.activity).lastRequestedPermission
        // setPermission requests with code 3156, and the result is fed back under that same code.
        assertEquals(3156, request.requestCode)
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in request.requestedPermissions)
        // The promise stays unresolved until the activity receives the permission result.
        assertNull(promise.value)
        val granted = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        sdk.activity.onRequestPermissionsResult(3156, request.requestedPermissions, granted)
        // With every requested permission granted, the promise resolves "1".
        assertEquals("1", promise.value)
    }
}
