/*
 * Stand-in for React Native's ReactMethod: marks a method JS may call.
 */
package com.facebook.react.bridge

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ReactMethod
