/*
 * Exit screen opened from StartActivity's back press. On create it starts an in-app review
 * request, whose result goes to ReviewFlowListener, and hooks up a rating bar to
 * RatingChangeListener, so both can be active at once. One button finishes the screen. Another
 * button and the back key return to StartActivity with FLAG_ACTIVITY_CLEAR_TOP. Four more buttons
 * open store listings.
 */
package com.dratatix.gamezop.ui

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dratatix.gamezop.R
import com.dratatix.gamezop.callbacks.RatingChangeListener
import com.dratatix.gamezop.callbacks.ReviewFlowListener
import com.startapp.sdk.adsbase.StartAppAd
import e.e.b.f.a.e.a
import e.e.b.f.a.e.f_2
import e.e.b.f.a.g.e_2

class SureToExitActivity : AppCompatActivity() {
    /**
     * Starts as null and is assigned in onCreate just before the non-null assertion that reads it.
     */
    var reviewManager: a? =
        null
    var reviewInfo: com.google.android.play.core.review.a? =
        null

    fun fbBtnExitClick(view: View) {
        finish()
    }

    override fun onBackPressed() {
        // With CLEAR_TOP and the default launch mode, an existing StartActivity in the task is
        // finished and recreated. Its onCreate then runs again, so its ads reload and the
        // 3.3-second reveal repeats.
        startActivity(Intent(this, StartActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
        // Called after navigation and finish have been requested, so the StartApp back-press
        // handling runs while this screen is closing.
        StartAppAd.onBackPressed(this);
    }

    fun onClickSstartApp(view: View) {
        startActivity(Intent(this, StartActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sure_to_exit)

        // Runs before the review manager is built, so the component's enabled state is set before
        // any review flow is requested.
        e.e.b.e.a.y(
            packageManager,
            ComponentName(
                packageName,
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"
            ),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        )
        val context = applicationContext ?: this
        reviewManager =
            a(
                f_2(
                    context
                )
            )

        // Request the in-app review flow and listen for its result
        val reviewService = reviewManager!!.a
        f_2.c.b(Log.INFO, "requestInAppReview (%s)", arrayOf<Any?>(reviewService.b_3))
        // The same taskSource object is passed twice to the queued request and also supplies the
        // task that the listener is attached to. This is how the review result reaches
        // ReviewFlowListener.
        val taskSource = e.e.b.f.a.g.n<com.google.android.play.core.review.a>()
        reviewService.a.a(e.e.b.f.a.e.c_2(reviewService, taskSource, taskSource))
        val task = taskSource.a
        val reviewFlowListener = ReviewFlowListener<com.google.android.play.core.review.a>(this)
        task.b.a(e.e.b.f.a.g.g_2(e_2.a, reviewFlowListener))
        task.d()


        val ratingBar = findViewById<androidx.appcompat.widget.AppCompatRatingBar>(R.id.ratingBar)


        // The rating listener receives this activity, so it can act on the screen while the review
        // request may still be pending.
        ratingBar.onRatingBarChangeListener = RatingChangeListener(this)
    }


    /**
     * The four install handlers share one shape. Each opens a fixed store URL with ACTION_VIEW,
     * and any exception, such as no app handling the link, is printed and ignored.
     */
    fun onInstallClick(view: View) {

        try {
            val url = "https://play.google.com/store/apps/details?id=com.sampleapps.statussaver"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    fun onInstallHDVideoClick(view: View) {

        try {
            val url = "https://play.google.com/store/apps/details?id=com.sampleapps.hdvideodownloader"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun onInstallHindiNewsClick(view: View) {

        try {
            val url = "https://play.google.com/store/apps/details?id=com.sampleapps.hiddenthirdeye"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun onInstallVoiceNotiClick(view: View) {

        try {
            val url = "https://play.google.com/store/apps/details?id=com.sampleapps.autotalkingnotifications"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
