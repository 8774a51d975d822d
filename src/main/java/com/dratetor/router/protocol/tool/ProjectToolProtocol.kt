package com.dratetor.router.protocol.tool

interface ProjectToolProtocol {
    /**
     * True when asked again within a short interval of the last time.
     */
    val isFastClick: Boolean
}
