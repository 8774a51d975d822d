/*
 * Forwards each lifecycle callback of the game's activity to SDKProxyManager, together with
 * activity results, new intents, permission results and back presses, always after the framework's
 * own handling through super. ExampleRun starts it with Robolectric's setup(), which drives
 * onCreate, onStart and onResume in that order, so the SDK has seen those three before the first
 * line of a calls file runs.
 */
package com.garlatra.example

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.GF.framework.SDKProxyManager

/**
 * The game's Activity: it hands its lifecycle to the SDK.
 */
class ExampleActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the activity is handed over; the saved Bundle is not, so a recreated activity gives
        // the SDK none of its saved state.
        SDKProxyManager.onCreate(this)
    }

    override fun onStart() {
        super.onStart()
        SDKProxyManager.onStart()
    }

    override fun onRestart() {
        super.onRestart()
        SDKProxyManager.onRestart()
    }

    override fun onResume() {
        super.onResume()
        SDKProxyManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        SDKProxyManager.onPause()
    }

    override fun onStop() {
        super.onStop()
        SDKProxyManager.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        SDKProxyManager.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        SDKProxyManager.onNewIntent(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // data is null when the finished activity sent back no Intent, and it is passed on as it
        // is.
        SDKProxyManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        SDKProxyManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        SDKProxyManager.onBackPressed()
    }
}
