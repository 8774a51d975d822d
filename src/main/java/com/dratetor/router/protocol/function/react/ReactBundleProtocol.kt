package com.dratetor.router.protocol.function.react

/**
 * A component that brings a React Native package, and the bundle and module it is shown with.
 */
interface ReactBundleProtocol {
    fun getReactPackage(): Any

    fun moduleName(): String?

    fun bundleName(): String?
}
