package com.dratetor.router.protocol.function.react

/**
 * Gives the ReactInstanceManager built from every component's package.
 */
interface ReactHelperProtocol {
    fun getReactInstanceManager(): Any?
}
