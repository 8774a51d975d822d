/*
 * Detects rapid repeats by comparing each call's time with the previous one; the synchronized
 * getter keeps concurrent checks from racing on the shared timestamp.
 */
package sdk.proxy.component

import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.protocol.tool.ProjectToolProtocol

class ProjectToolComponent : ExtendServiceComponent(), ProjectToolProtocol {
    companion object {
        private const val FAST_CLICK_INTERVAL_NANOS = 500_000_000L
    }

    private var lastClickTime = 0L

    override val isFastClick: Boolean
        @Synchronized get() {
            val now = System.nanoTime()
            // The first call is not fast. Calls 0.3 s apart are fast and calls 0.6 s apart are
            // not; every call resets the reference time.
            val fast = lastClickTime != 0L && now - lastClickTime < FAST_CLICK_INTERVAL_NANOS
            lastClickTime = now
            return fast
        }
}
