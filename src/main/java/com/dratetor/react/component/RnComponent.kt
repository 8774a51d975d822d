package com.dratetor.react.component

import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.protocol.function.react.ReactBundleProtocol
import com.dratetor.router.protocol.function.react.ReactHelperProtocol
import com.dratetor.router.protocol.function.react.ReactSdkProtocol
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactPackage

/**
 * The React Native host of the SDK's screens: one ReactInstanceManager built from the package of
 * every ReactBundleProtocol component, shown with the bundle and module the SDK sets.
 */
class RnComponent : ExtendServiceComponent(), ReactHelperProtocol, ReactSdkProtocol {
    var bundleName = ""
        private set
    var moduleName = ""
        private set

    private val reactInstanceManager: ReactInstanceManager by lazy {
        val packages = ComponentPool.instance.components
            .filterIsInstance<ReactBundleProtocol>()
            .map { it.getReactPackage() as ReactPackage }
        ReactInstanceManager(context, packages)
    }

    override fun getReactInstanceManager(): Any = reactInstanceManager

    override fun setBundleName(bundleName: String) {
        this.bundleName = bundleName
    }

    override fun setModuleName(moduleName: String) {
        this.moduleName = moduleName
    }
}
