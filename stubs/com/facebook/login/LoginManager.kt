/*
 * Stand-in for the Facebook sign-in service (not rebuilt): signing out only logs.
 */
package com.facebook.login

import android.util.Log

class LoginManager private constructor() {
    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance
    }

    fun logOut() {
        Log.i("LoginManager", "logOut")
    }
}
