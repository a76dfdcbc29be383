package com.dratatix.gamezop.callbacks

import android.util.Log
import com.dratatix.gamezop.ui.StartActivity
import com.google.android.gms.ads.AdListener

/**
 * The native ad loader's listener: logs a failed load.
 */
class AdListenerAdapter(private val activity: StartActivity) : AdListener() {

    /**
     * Only logs, and the tag is the activity's class name without its package.
     */
    override fun onAdFailedToLoad(errorCode: Int) {
        Log.d(activity.localClassName, "Native ad failed to load: $errorCode")
    }
}
