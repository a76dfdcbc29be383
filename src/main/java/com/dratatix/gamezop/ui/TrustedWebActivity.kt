/*
 * Shows the page whose address comes in the "url" extra in a WebView, with JavaScript, DOM
 * storage, a wide viewport and cache-first loading turned on. The back key walks back through the
 * page history before leaving the activity.
 */
package com.dratatix.gamezop.ui

import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import com.dratatix.gamezop.R
import com.dratatix.gamezop.callbacks.ExternalLinkWebViewClient
import com.dratatix.gamezop.callbacks.TrustedChromeClient
import com.dratatix.gamezop.callbacks.TrustedWebViewClient
import kotlinx.android.synthetic.main.activity_trusted_web.*

class TrustedWebActivity : AppCompatActivity() {
    lateinit var pageUrl: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trusted_web)

        // getStringExtra gives null when the extra is missing, and toString turns that into the
        // text "null". pageUrl is therefore never null, and the load below always runs.
        pageUrl = intent.getStringExtra("url").toString()



        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true

        webView.webViewClient = TrustedWebViewClient(this)
        webView.webChromeClient = TrustedChromeClient(this)
        webView.webViewClient = ExternalLinkWebViewClient(this)
        webView.settings.domStorageEnabled = true
        webView.settings.setAppCachePath("/data/data/$packageName/cache")
        webView.settings.setAppCacheEnabled(true)
        // Cached resources are used even when expired; the network is used only when nothing is
        // cached.
        webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        pageUrl.let { webView.loadUrl(it) }

}

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the WebView has history, back steps to the previous page. Only on the first page
        // does the key reach the default handling, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
