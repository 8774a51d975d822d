/*
 * Holds one RnAccountCenterComponent and registers it with an empty event list; unlike the other
 * mediators here, it gives initComponent no name string.
 */
package com.dratetor.router.extra.gen.component

import com.dratetor.react.component.account.RnAccountCenterComponent

/**
 * lazy synchronizes its first access, so concurrent callers still share one instance.
 */
@Suppress("ObjectPrivatePropertyName", "CanBeParameter", "PrivatePropertyName", "unused")
private val rnAccountCenterComponentLazy: Lazy<RnAccountCenterComponent> = lazy { RnAccountCenterComponent() }
val rnAccountCenterComponent: RnAccountCenterComponent get() = rnAccountCenterComponentLazy.value

@Synchronized
fun initRnAccountCenterComponent() {
    com.dratetor.router.process.initComponent(rnAccountCenterComponent,0)
    com.dratetor.router.process.adjustComponent(rnAccountCenterComponent,"default","")
    com.dratetor.router.process.initEvent("",rnAccountCenterComponent)
}

@Synchronized
fun initAutowiredRnAccountCenterComponent() {
    com.dratetor.router.process.initAutowired("",rnAccountCenterComponent,"")
}
