/*
 * Stand-in for React Native's Promise: how a native method answers JS.
 */
package com.facebook.react.bridge

interface Promise {
    fun resolve(value: Any?)
}
