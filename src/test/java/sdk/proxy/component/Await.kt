package sdk.proxy.component

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Waits, letting the main thread run and its clock go on by step, until the value is there.
 */
fun <T : Any> awaitValue(step: Duration = Duration.ZERO, value: () -> T?): T {
    repeat(500) {
        value()?.let { return it }
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(10)
    }
    throw AssertionError("waited in vain")
}
