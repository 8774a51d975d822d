package com.dratetor.session

import com.dratetor.router.internal.Debugger

/**
 * A unit of work the Dispatcher runs; a failing call is logged and the queue goes on.
 */
abstract class Call : Runnable {
    abstract fun execute()

    override fun run() {
        try {
            execute()
        } catch (e: Throwable) {
            Debugger.exception(e)
        }
    }
}
