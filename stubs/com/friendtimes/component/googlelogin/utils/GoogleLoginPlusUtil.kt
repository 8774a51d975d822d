/*
 * Stand-in for the maker's Google sign-in (sign-in is not rebuilt): each call only logs.
 */
package com.friendtimes.component.googlelogin.utils

import android.util.Log

class GoogleLoginPlusUtil private constructor() {
    companion object {
        private val instance = GoogleLoginPlusUtil()

        @JvmStatic
        fun getInstance() = instance
    }

    fun signOut() {
        Log.i("GoogleLoginPlusUtil", "signOut")
    }

    fun onStop() {
        Log.i("GoogleLoginPlusUtil", "onStop")
    }

    fun onDestroy() {
        Log.i("GoogleLoginPlusUtil", "onDestroy")
    }
}
