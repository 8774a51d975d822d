/*
 * Stand-in for the maker's web view: a dialog showing the page; the back key goes back in the
 * page's history when canBackKey allows it, else closes the dialog and calls the callback.
 */
package com.friendtimes.common.webview

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.webkit.WebView

object FTWebviewHelper {
    @JvmStatic
    fun openWebview(
        activity: Activity,
        url: String,
        orientation: Int,
        themeColor: String,
        canBackKey: Boolean,
        callback: FTWebviewCallback
    ) {
        val webView = WebView(activity)
        if (themeColor.isNotEmpty()) {
            webView.setBackgroundColor(Color.parseColor(themeColor))
        }
        webView.loadUrl(url)
        val dialog = object : Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                if (canBackKey && webView.canGoBack()) {
                    webView.goBack()
                } else {
                    dismiss()
                    callback.onBackPressed()
                }
            }
        }
        dialog.setContentView(webView)
        dialog.show()
    }
}
