package com.dratetor.router.pool

import com.dratetor.router.component.BaseComponent
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A component method registered for an event; thread "UI" runs it on the main thread.
 */
class EventMethod(val component: BaseComponent<*>, val method: Method, val thread: String)

/**
 * The methods registered for each event name.
 */
class EventMethodPool private constructor() {
    companion object {
        @JvmField
        val instance = EventMethodPool()

        @JvmStatic
        fun getInstance() = instance
    }

    private val events = ConcurrentHashMap<String, CopyOnWriteArrayList<EventMethod>>()

    /**
     * A registration repeated for the same component and method replaces the earlier one.
     */
    fun addEvent(eventName: String, eventMethod: EventMethod) {
        events.getOrPut(eventName) { CopyOnWriteArrayList() }.apply {
            removeAll { it.component === eventMethod.component && it.method == eventMethod.method }
            add(eventMethod)
        }
    }

    fun getEvents(eventName: String): List<EventMethod> = events[eventName] ?: emptyList()

    fun removeEvents(eventName: String) {
        events.remove(eventName)
    }
}
