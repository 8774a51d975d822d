/*
 * Holds one GameProxyToolComponent, created on first use, and registers it under
 * "android_game_proxy_tool" with an empty event list.
 */
package com.dratetor.router.extra.gen.component

import sdk.proxy.component.GameProxyToolComponent

@Suppress("ObjectPrivatePropertyName", "CanBeParameter", "PrivatePropertyName", "unused")
private val gameProxyToolComponentLazy: Lazy<GameProxyToolComponent> = lazy { GameProxyToolComponent() }
val gameProxyToolComponent: GameProxyToolComponent get() = gameProxyToolComponentLazy.value

/**
 * Registration, adjustment and event listing run in this order, under the file's lock.
 */
@Synchronized
fun initGameProxyToolComponent() {
    com.dratetor.router.process.initComponent(gameProxyToolComponent,0,"android_game_proxy_tool")
    com.dratetor.router.process.adjustComponent(gameProxyToolComponent,"default","")
    com.dratetor.router.process.initEvent("",gameProxyToolComponent)
}

@Synchronized
fun initAutowiredGameProxyToolComponent() {
    com.dratetor.router.process.initAutowired("",gameProxyToolComponent,"")
}
