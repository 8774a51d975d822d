/*
 * Holds one RnChannelHwyMysComponent and registers it under the name "channel" with an empty event
 * list. Proxyer and ZhifuObservable reach a ChannelProtocol through ComponentPool's
 * channelComponent rather than by event name.
 */
package com.dratetor.router.extra.gen.component

import com.dratetor.react.component.channel.mys.RnChannelHwyMysComponent

@Suppress("ObjectPrivatePropertyName", "CanBeParameter", "PrivatePropertyName", "unused")
private val rnChannelHwyMysComponentLazy: Lazy<RnChannelHwyMysComponent> = lazy { RnChannelHwyMysComponent() }
val rnChannelHwyMysComponent: RnChannelHwyMysComponent get() = rnChannelHwyMysComponentLazy.value

@Synchronized
fun initRnChannelHwyMysComponent() {
    com.dratetor.router.process.initComponent(rnChannelHwyMysComponent,0,"channel")
    com.dratetor.router.process.adjustComponent(rnChannelHwyMysComponent,"default","")
    com.dratetor.router.process.initEvent("",rnChannelHwyMysComponent)
}

@Synchronized
fun initAutowiredRnChannelHwyMysComponent() {
    com.dratetor.router.process.initAutowired("",rnChannelHwyMysComponent,"")
}
