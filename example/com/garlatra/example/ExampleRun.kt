package com.garlatra.example

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Starts the game on Robolectric and runs the calls file named by -Dcalls, one call a line.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleRun {
    @Test
    fun run() {
        val calls = System.getProperty("calls").orEmpty()
        require(calls.isNotEmpty()) { "name the calls file: -Dcalls=<file>" }
        ExampleGame.installMetaData()
        ExampleGame.grantPermissions()
        Robolectric.buildActivity(ExampleActivity::class.java).setup()
        File(calls).readLines().filter { it.isNotBlank() && !it.startsWith("#") }.forEach {
            println("> $it")
            ExampleGame.call(it)
        }
    }
}
