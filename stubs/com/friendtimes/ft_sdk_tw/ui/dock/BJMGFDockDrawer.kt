/*
 * Stand-in for the maker's dock drawer: its account notice and whether it is open.
 */
package com.friendtimes.ft_sdk_tw.ui.dock

class BJMGFDockDrawer {
    var isAccountNotify = false
        private set
    var isOpen = false
        private set

    fun notifyAccount(notify: Boolean) {
        isAccountNotify = notify
    }

    fun openDrawer() {
        isOpen = true
    }

    fun closeDirectDrawer() {
        isOpen = false
    }
}
