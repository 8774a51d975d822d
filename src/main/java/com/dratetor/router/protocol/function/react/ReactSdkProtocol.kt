package com.dratetor.router.protocol.function.react

/**
 * The bundle and module names the SDK's React Native screens start with.
 */
interface ReactSdkProtocol {
    fun setBundleName(bundleName: String)

    fun setModuleName(moduleName: String)
}
