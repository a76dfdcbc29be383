package com.dratatix.gamezop.callbacks

import android.widget.RatingBar
import com.dratatix.gamezop.ui.SureToExitActivity

/**
 * Launches the in-app review flow when the user rates and a ReviewInfo is kept.
 */
class RatingChangeListener(private val activity: SureToExitActivity) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // fromUser is ignored, so a rating set in code also launches the flow; with no ReviewInfo
        // kept, nothing happens.
        val reviewInfo = activity.reviewInfo ?: return
        activity.reviewManager?.launchReviewFlow(activity, reviewInfo)
    }
}
