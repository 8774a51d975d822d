/*
 * Stand-in for the maker's web view callback: told when the page is closed with the back key.
 */
package com.friendtimes.common.webview

interface FTWebviewCallback {
    fun onBackPressed()
}
