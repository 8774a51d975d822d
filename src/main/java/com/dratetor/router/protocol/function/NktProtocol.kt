package com.dratetor.router.protocol.function

/**
 * Implemented by the error reporting module, which is not part of this project; every caller
 * treats it as optional.
 */
interface NktProtocol {
    fun sendErrorMessage(message: String)
}
