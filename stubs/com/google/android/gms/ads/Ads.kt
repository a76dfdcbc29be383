// Plain stand-in for the Google Mobile Ads SDK: no ad ever fills; a load answers "no fill"
// to the listener given, and nothing is ever ready to show.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.internal.ads.zzagx
import com.google.android.gms.internal.ads.zzvg

const val ERROR_CODE_NO_FILL = 3

abstract class AdListener {
    open fun onAdClosed() {}

    open fun onAdFailedToLoad(errorCode: Int) {}
}

class UnifiedNativeAd(val headline: String?) {
    interface OnUnifiedNativeAdLoadedListener {
        fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd)
    }
}

class AdRequest {
    class Builder {
        fun a() = AdRequest()
    }
}

class AdLoader(private val adListener: AdListener?) {
    fun loadAd(request: AdRequest) {
        // Calls back synchronously inside loadAd, unlike the real SDK, which answers
        // asynchronously.
        adListener?.onAdFailedToLoad(ERROR_CODE_NO_FILL)
    }

    class Builder(context: Context, adUnitId: String) {
        val b_3 = Listeners()

        fun build() = AdLoader(b_3.adListener?.a)
    }

    class Listeners {
        var adListener: zzvg? = null

        /** Takes the native ad listener; with no fill it is never called. */
        fun Q4(listener: zzagx) {}

        fun o1(listener: zzvg) { adListener = listener }
    }
}

class InterstitialAd(context: Context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    val a = Manager()

    fun loadAd(request: AdRequest) {
        adListener?.onAdFailedToLoad(ERROR_CODE_NO_FILL)
    }

    /** Shows the loaded ad; none ever loads. */
    fun e() {}

    class Manager {
        val e_3: Loaded? = null
    }

    class Loaded(val isReady: Boolean)
}
