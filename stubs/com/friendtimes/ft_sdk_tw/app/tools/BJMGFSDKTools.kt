/*
 * Stand-in for the maker's account SDK: the account's online flag and the web recharge setting.
 */
package com.friendtimes.ft_sdk_tw.app.tools

class BJMGFSDKTools private constructor() {
    companion object {
        private val instance = BJMGFSDKTools()

        @JvmStatic
        fun getInstance() = instance
    }

    var currUserStatusOnLine = false
    var wapRecharge = 0
}
