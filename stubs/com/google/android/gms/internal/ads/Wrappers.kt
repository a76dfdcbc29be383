// Stand-ins for the Google Mobile Ads SDK's internal wrappers of the app's listeners.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.UnifiedNativeAd

class zzagx(val a: UnifiedNativeAd.OnUnifiedNativeAdLoadedListener)

class zzvg(val a: AdListener)
