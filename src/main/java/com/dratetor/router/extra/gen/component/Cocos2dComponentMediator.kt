/*
 * Holds one Cocos2dComponent and registers it under "cocos2d". It then lists three events for it,
 * setExtend, eventStatistic and onCreate, each with the Params type.
 */
package com.dratetor.router.extra.gen.component

import com.dratetor.router.component.Cocos2dComponent

@Suppress("ObjectPrivatePropertyName", "CanBeParameter", "PrivatePropertyName", "unused")
private val cocos2dComponentLazy: Lazy<Cocos2dComponent> = lazy { Cocos2dComponent() }
val cocos2dComponent: Cocos2dComponent get() = cocos2dComponentLazy.value

/**
 * Synchronized on the file's class, so this function and initAutowiredCocos2dComponent never run
 * at the same time.
 */
@Synchronized
fun initCocos2dComponent() {
    com.dratetor.router.process.initComponent(cocos2dComponent,0,"cocos2d")
    com.dratetor.router.process.adjustComponent(cocos2dComponent,"default","")
    com.dratetor.router.process.initEvent("setExtend;setExtend;com.dratetor.router.utils.Params;0;DEFAULT;params;`eventStatistic;eventStatistic;com.dratetor.router.utils.Params;0;DEFAULT;params;`onCreate;onCreate;com.dratetor.router.utils.Params;0;DEFAULT;params;",cocos2dComponent)
}

@Synchronized
fun initAutowiredCocos2dComponent() {
    com.dratetor.router.process.initAutowired("",cocos2dComponent,"")
}
