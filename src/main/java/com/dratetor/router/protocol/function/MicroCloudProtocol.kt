package com.dratetor.router.protocol.function

/**
 * Implemented by the micro-cloud host, which is not part of this project: it hands the component in.
 */
interface MicroCloudProtocol {
    fun sendDataToMicroClient(type: CloudEventType, data: String)
}
