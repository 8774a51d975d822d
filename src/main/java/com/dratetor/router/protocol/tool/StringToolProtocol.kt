/*
 * Declares one emptiness check on a nullable string, shared among components.
 */
package com.dratetor.router.protocol.tool

interface StringToolProtocol {
    fun isEmpty(s: String?): Boolean
}
