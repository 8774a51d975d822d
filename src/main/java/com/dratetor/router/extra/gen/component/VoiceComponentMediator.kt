/*
 * Keeps one lazily built VoiceComponent, registers eight events for it with the router process,
 * and wires its autowired fields in a separate call.
 */
package com.dratetor.router.extra.gen.component

import sdk.proxy.component.VoiceComponent

@Suppress("ObjectPrivatePropertyName", "CanBeParameter", "PrivatePropertyName", "unused")
private val voiceComponentLazy: Lazy<VoiceComponent> = lazy { VoiceComponent() }
/**
 * The first read constructs the component, and Kotlin's default lazy mode locks, so concurrent
 * first reads still share one instance.
 */
val voiceComponent: VoiceComponent get() = voiceComponentLazy.value

@Synchronized
fun initVoiceComponent() {
    com.dratetor.router.process.initComponent(voiceComponent,0,"voice","android_voice")
    com.dratetor.router.process.adjustComponent(voiceComponent,"default","")
    // The record stop, play stop and permission check records leave the third and sixth fields
    // empty, while the other five name the Params class.
    com.dratetor.router.process.initEvent("doVoiceTranslate;u3dDoVoiceTranslate;com.dratetor.router.utils.Params;0;DEFAULT;params;`doVoiceRecordStart;u3dDoVoiceRecordStart;com.dratetor.router.utils.Params;0;DEFAULT;params;`doVoiceRecordStop;u3dDoVoiceRecordStop;;0;DEFAULT;;`doVoiceUpload;u3dDoVoiceUpload;com.dratetor.router.utils.Params;0;DEFAULT;params;`doVoiceDownload;u3dDoVoiceDownload;com.dratetor.router.utils.Params;0;DEFAULT;params;`doVoicePlay;u3dDoVoicePlay;com.dratetor.router.utils.Params;0;DEFAULT;params;`doVoicePlayStop;u3dDoVoicePlayStop;;0;DEFAULT;;`doVoicePermissionCheck;u3dDoVoicePermissionCheck;;0;DEFAULT;;",voiceComponent)
}

@Synchronized
fun initAutowiredVoiceComponent() {
    com.dratetor.router.process.initAutowired("",voiceComponent,"")
}
