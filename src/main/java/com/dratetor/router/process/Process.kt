package com.dratetor.router.process

import com.dratetor.router.component.BaseComponent
import com.dratetor.router.internal.Debugger
import com.dratetor.router.pool.ComponentPool
import com.dratetor.router.pool.EventMethod
import com.dratetor.router.pool.EventMethodPool

/**
 * Registers the component under its class's canonical name, each protocol it implements and the
 * given names; the priority orders the lifecycle calls.
 */
fun <T : BaseComponent<*>> initComponent(component: T, priority: Int, vararg names: String) {
    component.priority = priority
    val protocols = LinkedHashSet<String>()
    fun collect(type: Class<*>) {
        type.canonicalName?.let { protocols.add(it) }
        type.interfaces.forEach { collect(it) }
    }
    var type: Class<*>? = component.javaClass
    while (type != null) {
        type.interfaces.forEach { collect(it) }
        type = type.superclass
    }
    ComponentPool.instance.register(component, listOfNotNull(component.javaClass.canonicalName) + protocols + names)
}

fun <T : BaseComponent<*>> adjustComponent(component: T, type: String, value: String) {
    component.adjust(type, value)
}

/**
 * Registers the component's methods for events: entries joined by backticks, each
 * "event;method;paramClass;0;thread;paramName", where an empty paramClass means no parameter.
 */
fun initEvent(events: String, component: BaseComponent<*>) {
    events.split('`').filter { it.isNotBlank() }.forEach { entry ->
        val fields = entry.split(';')
        try {
            val paramTypes = if (fields[2].isEmpty()) emptyArray() else arrayOf(Class.forName(fields[2]))
            val method = component.javaClass.getMethod(fields[1], *paramTypes)
            EventMethodPool.instance.addEvent(fields[0], EventMethod(component, method, fields[4]))
        } catch (e: Exception) {
            Debugger.info("cannot register event : $entry", "initEvent")
            Debugger.exception(e)
        }
    }
}

/**
 * Sets the component's field to the component registered for the protocol; an empty field name
 * does nothing.
 */
fun initAutowired(field: String, component: BaseComponent<*>, protocol: String) {
    if (field.isEmpty()) {
        return
    }
    var type: Class<*>? = component.javaClass
    while (type != null) {
        val declared = type.declaredFields.firstOrNull { it.name == field }
        if (declared != null) {
            declared.isAccessible = true
            declared.set(component, ComponentPool.instance.getComponent(protocol))
            return
        }
        type = type.superclass
    }
}
