/*
 * Stand-in for React Native's Arguments and WritableMap: a map handed back to JS.
 */
package com.facebook.react.bridge

class WritableMap : HashMap<String, Any?>() {
    fun putString(key: String, value: String?) {
        put(key, value)
    }

    fun putDouble(key: String, value: Double) {
        put(key, value)
    }
}

object Arguments {
    @JvmStatic
    fun createMap() = WritableMap()
}
