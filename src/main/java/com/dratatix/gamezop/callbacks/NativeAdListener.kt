/*
 * Shows a native ad's headline in the start screen's tvNativeAd view once the ad loader reports an
 * ad. Until then the view keeps its layout visibility.
 */
package com.dratatix.gamezop.callbacks

import android.view.View
import android.widget.TextView
import com.dratatix.gamezop.R
import com.dratatix.gamezop.ui.StartActivity
import com.google.android.gms.ads.UnifiedNativeAd

/**
 * Shows a loaded native ad's headline in the start card.
 */
class NativeAdListener(private val activity: StartActivity) : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
        // A null headline sets empty text but still makes the view visible.
        activity.findViewById<TextView>(R.id.tvNativeAd).apply {
            text = ad.headline
            visibility = View.VISIBLE
        }
    }
}
