package com.dratatix.gamezop.callbacks

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dratatix.gamezop.ui.TrustedWebActivity

/**
 * Keeps links on the game page's own host in the WebView and opens any other in another app.
 */
class ExternalLinkWebViewClient(private val activity: TrustedWebActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        // Hosts must match exactly, so a subdomain counts as another host and opens outside; false
        // keeps the link in the WebView.
        if (uri.host == Uri.parse(activity.pageUrl).host) return false
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        return true
    }
}
