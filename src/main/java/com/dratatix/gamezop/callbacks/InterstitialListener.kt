package com.dratatix.gamezop.callbacks

import android.content.Intent
import com.dratatix.gamezop.ui.StartActivity
import com.dratatix.gamezop.ui.SureToExitActivity
import com.google.android.gms.ads.AdListener

/**
 * Opens the exit screen once the interstitial that back showed is closed.
 */
class InterstitialListener(private val activity: StartActivity) : AdListener() {

    /**
     * Only a close leads on; a failed load calls the base class's empty method and never opens the
     * exit screen.
     */
    override fun onAdClosed() {
        activity.startActivity(Intent(activity, SureToExitActivity::class.java))
    }
}
