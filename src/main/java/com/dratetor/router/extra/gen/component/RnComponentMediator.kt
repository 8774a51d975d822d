/*
 * Holds one RnComponent and registers it under "rn" with an empty event list. Its
 * ReactInstanceManager is a separate lazy value, built from the pool's ReactBundleProtocol
 * packages only when first asked for.
 */
package com.dratetor.router.extra.gen.component

import com.dratetor.react.component.RnComponent

@Suppress("ObjectPrivatePropertyName", "CanBeParameter", "PrivatePropertyName", "unused")
private val rnComponentLazy: Lazy<RnComponent> = lazy { RnComponent() }
val rnComponent: RnComponent get() = rnComponentLazy.value

@Synchronized
fun initRnComponent() {
    com.dratetor.router.process.initComponent(rnComponent,0,"rn")
    com.dratetor.router.process.adjustComponent(rnComponent,"default","")
    com.dratetor.router.process.initEvent("",rnComponent)
}

@Synchronized
fun initAutowiredRnComponent() {
    com.dratetor.router.process.initAutowired("",rnComponent,"")
}
