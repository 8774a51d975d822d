/*
 * Creates one RnSdkComponent lazily and registers it with the router by initialising, adjusting
 * and binding its events, while a separate call autowires its reactSdkProtocol field.
 */
package com.dratetor.router.extra.gen.component

import com.dratetor.react.component.sdk.mys.RnSdkComponent
import com.dratetor.router.process.adjustComponent
import com.dratetor.router.process.initAutowired
import com.dratetor.router.process.initComponent
import com.dratetor.router.process.initEvent

/**
 * Both init functions share this instance.
 */
val rnSdkComponent: RnSdkComponent by lazy { RnSdkComponent() }

@Synchronized
fun initRnSdkComponent() {
    initComponent<RnSdkComponent>(rnSdkComponent, 0)
    adjustComponent<RnSdkComponent>(rnSdkComponent, "default", "")
    initEvent("", rnSdkComponent)
}

@Synchronized
fun initAutowiredRnSdkComponent() {
    initAutowired("reactSdkProtocol", rnSdkComponent, "com.dratetor.router.protocol.function.react.ReactSdkProtocol")
}
