package com.dratetor.router.pool

import com.dratetor.router.component.BaseComponent
import com.dratetor.router.protocol.ChannelProtocol
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Every registered component, found by its class's canonical name, its protocols or its own names.
 */
class ComponentPool private constructor() {
    companion object {
        @JvmField
        val instance = ComponentPool()

        @JvmStatic
        fun getInstance() = instance
    }

    private val named = ConcurrentHashMap<String, BaseComponent<*>>()
    private val registered = CopyOnWriteArrayList<BaseComponent<*>>()

    /**
     * The components in the order of their priority, highest first.
     */
    val components: List<BaseComponent<*>>
        get() = registered.sortedByDescending { it.priority }

    /**
     * The one registered component that is a channel.
     */
    val channelComponent: ChannelProtocol?
        get() = registered.firstOrNull { it is ChannelProtocol } as ChannelProtocol?

    fun register(component: BaseComponent<*>, names: Collection<String>) {
        registered.addIfAbsent(component)
        names.filter { it.isNotEmpty() }.forEach { named[it] = component }
    }

    fun getComponent(name: String): BaseComponent<*>? = named[name]
}
