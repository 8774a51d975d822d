package com.dratetor.router.extra.gen.component

import sdk.proxy.component.GetInformationComponent

@Suppress("ObjectPrivatePropertyName", "CanBeParameter", "PrivatePropertyName", "unused")
private val getInformationComponentLazy: Lazy<GetInformationComponent> = lazy { GetInformationComponent() }
val getInformationComponent: GetInformationComponent get() = getInformationComponentLazy.value

@Synchronized
fun initGetInformationComponent() {
    com.dratetor.router.process.initComponent(getInformationComponent,0,"android_get_information")
    com.dratetor.router.process.adjustComponent(getInformationComponent,"default","")
    com.dratetor.router.process.initEvent("",getInformationComponent)
}

@Synchronized
fun initAutowiredGetInformationComponent() {
    com.dratetor.router.process.initAutowired("",getInformationComponent,"")
}
