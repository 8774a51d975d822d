/*
 * Keeps one lazily built GeneralComponent and registers it with the router process: it is set up,
 * adjusted, then given an event table, with autowiring done in a separate call.
 */
package com.dratetor.router.extra.gen.component

import sdk.proxy.component.GeneralComponent

@Suppress("ObjectPrivatePropertyName", "CanBeParameter", "PrivatePropertyName", "unused")
private val generalComponentLazy: Lazy<GeneralComponent> = lazy { GeneralComponent() }
val generalComponent: GeneralComponent get() = generalComponentLazy.value

@Synchronized
fun initGeneralComponent() {
    com.dratetor.router.process.initComponent(generalComponent,0,"android_game_general")
    com.dratetor.router.process.adjustComponent(generalComponent,"default","")
    // The table holds backtick-separated records of six semicolon-separated fields each, and the
    // doSimulator record leaves its third and sixth fields empty.
    com.dratetor.router.process.initEvent("doOpenBrowser;openBrowser;com.dratetor.router.utils.Params;0;UI;params;`event_open_browser_url;openBrowser;com.dratetor.router.utils.Params;0;UI;params;`doScreenCapture;doScreenCapture;com.dratetor.router.utils.Params;0;DEFAULT;params;`doSimulator;doSimulator;;0;DEFAULT;;",generalComponent)
}

@Synchronized
fun initAutowiredGeneralComponent() {
    com.dratetor.router.process.initAutowired("",generalComponent,"")
}
