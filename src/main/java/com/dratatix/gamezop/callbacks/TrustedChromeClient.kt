package com.dratatix.gamezop.callbacks

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Shows the page's title as the screen's title.
 */
class TrustedChromeClient(private val activity: Activity) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView, title: String?) {
        // A null title passes through and clears the screen's title.
        activity.title = title
    }
}
