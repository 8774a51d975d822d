package sdk.proxy.protocol

/**
 * Implemented by the app tool module, which is not part of this project; every caller treats it as
 * optional.
 */
interface AppToolProtocol {
    fun getStackTrace(e: Throwable): String
}
