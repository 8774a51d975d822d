/*
 * Stand-in for the maker's Google sign-in helper (sign-in is not rebuilt): each call only logs.
 */
package com.friendtimes.component.googlelogin.app

import android.util.Log

class GoogleHelpSDK private constructor() {
    companion object {
        private val instance = GoogleHelpSDK()

        @JvmStatic
        fun getInstance() = instance
    }

    fun signOut() {
        Log.i("GoogleHelpSDK", "signOut")
    }

    fun onDestroy() {
        Log.i("GoogleHelpSDK", "onDestroy")
    }
}
