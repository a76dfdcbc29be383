package com.dratatix.gamezop.callbacks

import android.app.Activity
import android.webkit.WebViewClient

/**
 * Keeps the pages in the WebView, the default of a WebViewClient.
 */
class TrustedWebViewClient(activity: Activity) : WebViewClient()
