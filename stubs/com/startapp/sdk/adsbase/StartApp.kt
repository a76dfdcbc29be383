// Plain stand-in for the StartApp ads SDK: it starts and is asked for ads, and shows none.
package com.startapp.sdk.adsbase

import android.content.Context

object StartAppSDK {
    fun init(context: Context, appId: String, returnAds: Boolean) {}

    fun setTestAdsEnabled(enabled: Boolean) {}
}

object StartAppAd {
    fun showAd(context: Context) {}

    fun onBackPressed(context: Context) {}
}
