/*
 * Stand-in for the maker's account SDK: which kind of dock the SDK shows.
 */
package com.friendtimes.ft_sdk_tw.app.tools

class DockTypeTools private constructor() {
    companion object {
        private val instance = DockTypeTools()

        @JvmStatic
        fun getInstance() = instance
    }

    var sdkType = 0
}
