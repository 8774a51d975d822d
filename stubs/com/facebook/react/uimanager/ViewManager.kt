/*
 * Stand-in for React Native's ViewManager and ReactShadowNode; the SDK's packages bring no views.
 */
package com.facebook.react.uimanager

import android.view.View

interface ReactShadowNode<T : ReactShadowNode<T>>

abstract class ViewManager<T : View, C : ReactShadowNode<*>>
