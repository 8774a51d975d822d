package com.dratetor.router.protocol.function

/**
 * How a message handed to the cloud client is meant: sent as an event, or set as a value.
 */
enum class CloudEventType {
    SEND,
    SET
}
