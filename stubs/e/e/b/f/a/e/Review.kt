// Plain stand-in for the Play Store's side of the in-app review, under Play Core's shrunk names:
// a request is answered with a ReviewInfo, and a launch starts the review dialog's wrapper.
package e.e.b.f.a.e

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.play.core.review.a as ReviewInfo
import e.e.b.f.a.g.n

const val DIALOG_WRAPPER = "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"

/** The ReviewManager, with [a] its service. */
class a(val a: f_2) {
    /**
     * Returns nothing, unlike Play Core's launchReviewFlow, which returns a Task for the flow's
     * end.
     */
    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo) {
        activity.startActivity(Intent().setComponent(ComponentName(activity, DIALOG_WRAPPER)))
    }
}

/** The review service: [a] runs its requests, [b_3] is the app's package name, [c] its logger. */
class f_2(context: Context) {
    val a = Runner()
    val b_3: String = context.packageName

    class Runner {
        fun a(request: Runnable) = request.run()
    }

    class Logger {
        fun b(priority: Int, format: String, args: Array<Any?>) = Log.println(priority, "PlayCore", format.format(*args))
    }

    companion object {
        val c = Logger()
    }
}

/** The review request: completes [result] with a ReviewInfo; it never fails, so [failure] stays untouched. */
class c_2(val service: f_2, val failure: n<ReviewInfo>, val result: n<ReviewInfo>) : Runnable {
    override fun run() = result.b(ReviewInfo())
}
