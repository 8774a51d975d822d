/*
 * Keeps one lazily built ImageComponent and registers it with the router process in the same three
 * steps, passing two name strings to initComponent.
 */
package com.dratetor.router.extra.gen.component

import sdk.proxy.component.ImageComponent

@Suppress("ObjectPrivatePropertyName", "CanBeParameter", "PrivatePropertyName", "unused")
private val imageComponentLazy: Lazy<ImageComponent> = lazy { ImageComponent() }
val imageComponent: ImageComponent get() = imageComponentLazy.value

/**
 * Both functions here are synchronized on this file's facade class, so they never run at the same
 * time as each other.
 */
@Synchronized
fun initImageComponent() {
    com.dratetor.router.process.initComponent(imageComponent,0,"android_image","android_image")
    com.dratetor.router.process.adjustComponent(imageComponent,"default","")
    com.dratetor.router.process.initEvent("doPickPhoto;gameOpenPicker;com.dratetor.router.utils.Params;0;DEFAULT;params;`doPickPhotoWithCrop;gameOpenPickerWithCrop;com.dratetor.router.utils.Params;0;DEFAULT;params;`doMultiPickerPhoto;gameOpenMultiPicker;com.dratetor.router.utils.Params;0;DEFAULT;params;",imageComponent)
}

@Synchronized
fun initAutowiredImageComponent() {
    com.dratetor.router.process.initAutowired("",imageComponent,"")
}
