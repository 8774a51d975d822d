/*
 * Holds one SetInformationComponent and registers it under "android_set_information". It lists two
 * events, controllSetValue and saveGameInfo, each with the Params type and a parameter named
 * params.
 */
package com.dratetor.router.extra.gen.component

import sdk.proxy.component.SetInformationComponent

@Suppress("ObjectPrivatePropertyName", "CanBeParameter", "PrivatePropertyName", "unused")
private val setInformationComponentLazy: Lazy<SetInformationComponent> = lazy { SetInformationComponent() }
val setInformationComponent: SetInformationComponent get() = setInformationComponentLazy.value

/**
 * The steps run in a fixed order, register, adjust, then list events, so the events are listed for
 * a component that is already registered.
 */
@Synchronized
fun initSetInformationComponent() {
    com.dratetor.router.process.initComponent(setInformationComponent,0,"android_set_information")
    com.dratetor.router.process.adjustComponent(setInformationComponent,"default","")
    com.dratetor.router.process.initEvent("controllSetValue;controllSetValue;com.dratetor.router.utils.Params;0;DEFAULT;params;`saveGameInfo;saveGameInfo;com.dratetor.router.utils.Params;0;DEFAULT;params;",setInformationComponent)
}

@Synchronized
fun initAutowiredSetInformationComponent() {
    com.dratetor.router.process.initAutowired("",setInformationComponent,"")
}
