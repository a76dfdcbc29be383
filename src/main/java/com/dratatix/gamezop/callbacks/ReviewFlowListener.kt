package com.dratatix.gamezop.callbacks

import com.dratatix.gamezop.ui.SureToExitActivity
import e.e.b.f.a.g.OnCompleteListener
import e.e.b.f.a.g.Task

/**
 * Keeps the ReviewInfo that the review request answers with, for the rating bar's launch.
 */
class ReviewFlowListener<T>(private val activity: SureToExitActivity) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        if (task.isSuccessful) {
            // On failure reviewInfo stays null, so rating launches nothing; any result that is not
            // a ReviewInfo makes the cast throw.
            activity.reviewInfo = task.result as com.google.android.play.core.review.a
        }
    }
}
