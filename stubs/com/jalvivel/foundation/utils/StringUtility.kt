/*
 * Stand-in for the maker's foundation library: the MD5 of a string, in lower-case hex.
 */
package com.jalvivel.foundation.utils

import java.security.MessageDigest

object StringUtility {
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
