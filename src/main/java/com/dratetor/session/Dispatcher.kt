package com.dratetor.session

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A queue of calls, consumed in order on one thread of its own.
 */
class Dispatcher {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "SDKProxyDispatcher").apply { isDaemon = true }
    }

    fun enqueue(call: Call) {
        executor.execute(call)
    }
}
