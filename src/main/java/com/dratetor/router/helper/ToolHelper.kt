/*
 * Looks up each tool in ComponentPool by its protocol's canonical name; the as? cast gives null
 * instead of throwing when nothing is found or the component has another type.
 */
package com.dratetor.router.helper

import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.protocol.tool.GameProxyToolProtocol
import com.dratetor.router.protocol.tool.ProjectToolProtocol
import com.dratetor.router.protocol.tool.StringToolProtocol

/**
 * The tool components, each found by its protocol; null when it is not registered.
 */
object ToolHelper {
    @JvmStatic
    fun stringTool(): StringToolProtocol? =
        ComponentPool.instance.getComponent(StringToolProtocol::class.java.canonicalName ?: "") as? StringToolProtocol

    @JvmStatic
    fun projectTool(): ProjectToolProtocol? =
        ComponentPool.instance.getComponent(ProjectToolProtocol::class.java.canonicalName ?: "") as? ProjectToolProtocol

    /**
     * ExtendServiceComponent.gameProxyTool and ZhifuObserver both come here, and they call it with
     * ?., so a missing tool means the game is not told.
     */
    @JvmStatic
    fun gameProxyTool(): GameProxyToolProtocol? =
        ComponentPool.instance.getComponent(GameProxyToolProtocol::class.java.canonicalName ?: "") as? GameProxyToolProtocol
}
