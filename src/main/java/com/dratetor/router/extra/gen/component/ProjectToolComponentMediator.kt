/*
 * Holds one ProjectToolComponent, built on first use, and registers it under
 * "android_project_tool" with an empty event list.
 */
package com.dratetor.router.extra.gen.component

import sdk.proxy.component.ProjectToolComponent

@Suppress("ObjectPrivatePropertyName", "CanBeParameter", "PrivatePropertyName", "unused")
private val projectToolComponentLazy: Lazy<ProjectToolComponent> = lazy { ProjectToolComponent() }
val projectToolComponent: ProjectToolComponent get() = projectToolComponentLazy.value

@Synchronized
fun initProjectToolComponent() {
    com.dratetor.router.process.initComponent(projectToolComponent,0,"android_project_tool")
    com.dratetor.router.process.adjustComponent(projectToolComponent,"default","")
    com.dratetor.router.process.initEvent("",projectToolComponent)
}

/**
 * Kept apart from initProjectToolComponent; both lock the same file-level class, so they run one
 * at a time.
 */
@Synchronized
fun initAutowiredProjectToolComponent() {
    com.dratetor.router.process.initAutowired("",projectToolComponent,"")
}
