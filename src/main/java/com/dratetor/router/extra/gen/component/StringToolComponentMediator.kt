/*
 * Holds one StringToolComponent and registers it under "android_string_tool" with an empty event
 * list; ToolHelper.stringTool looks up a StringToolProtocol in ComponentPool by that protocol's
 * canonical name.
 */
package com.dratetor.router.extra.gen.component

import sdk.proxy.component.StringToolComponent

@Suppress("ObjectPrivatePropertyName", "CanBeParameter", "PrivatePropertyName", "unused")
private val stringToolComponentLazy: Lazy<StringToolComponent> = lazy { StringToolComponent() }
val stringToolComponent: StringToolComponent get() = stringToolComponentLazy.value

@Synchronized
fun initStringToolComponent() {
    com.dratetor.router.process.initComponent(stringToolComponent,0,"android_string_tool")
    com.dratetor.router.process.adjustComponent(stringToolComponent,"default","")
    com.dratetor.router.process.initEvent("",stringToolComponent)
}

@Synchronized
fun initAutowiredStringToolComponent() {
    com.dratetor.router.process.initAutowired("",stringToolComponent,"")
}
