package com.dratetor.router.protocol.function

/**
 * Implemented by the YYB cloud host, which is not part of this project: it hands the component in.
 */
interface YybMicroCloudProtocol {
    val isCloudEnv: Boolean

    fun sendDataToMicroClient(type: CloudEventType, data: String)
}
