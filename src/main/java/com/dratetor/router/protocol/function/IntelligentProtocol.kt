package com.dratetor.router.protocol.function

/**
 * Implemented by the smart service module, which is not part of this project; every caller treats
 * it as optional.
 */
interface IntelligentProtocol {
    fun gameEventToSDK(json: String)

    fun gameGetValue(key: String, value: String)

    fun gameSetValue(key: String, value: String)
}
