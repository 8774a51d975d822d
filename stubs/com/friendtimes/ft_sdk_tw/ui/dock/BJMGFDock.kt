/*
 * Stand-in for the maker's floating dock (its view is not rebuilt): its state and its drawer.
 */
package com.friendtimes.ft_sdk_tw.ui.dock

import android.app.Activity

class BJMGFDock(activity: Activity) {
    enum class State { OPEN, CLOSED, REMOVED }

    var state = State.CLOSED
    val drawer = BJMGFDockDrawer()
}
