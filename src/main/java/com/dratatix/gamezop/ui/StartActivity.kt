/*
 * Home screen of the app. On create it starts loading a native ad and an interstitial, and after
 * 3.3 seconds it swaps the loading views for the main controls. The public handlers that take a
 * View serve as click targets for starting the game page, sharing, rating, contacting the
 * developer and opening the privacy policy. A back press goes one of two ways, chosen by
 * useStartAppAd. One opens SureToExitActivity together with a StartApp ad. The other shows the
 * interstitial if it is ready and opens the exit screen otherwise.
 */
package com.dratatix.gamezop.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.dratatix.gamezop.R
import com.dratatix.gamezop.callbacks.AdListenerAdapter
import com.dratatix.gamezop.callbacks.InterstitialListener
import com.dratatix.gamezop.callbacks.NativeAdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.internal.ads.zzagx
import com.google.android.gms.internal.ads.zzvg
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.startapp.sdk.adsbase.StartAppAd
import e.e.b.b.k1.b
import java.io.IOException

class StartActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate. It is read only in the non-StartApp branch of onBackPressed, which
     * therefore needs onCreate to have run first.
     */
    lateinit var mInterstitialAd: InterstitialAd
    private val gameUrl = "https://portal.example/playgames/gamezop"
    /**
     * Defaults to true, so the interstitial branch of onBackPressed runs only if this is set to
     * false from outside.
     */
    var useStartAppAd: Boolean = true
    private val logTag = "--=--"


    override fun onBackPressed() {

// super.onBackPressed is never called, so a back press never finishes this activity; it only opens
// the exit screen or shows an ad.
if(useStartAppAd){
    val intent = Intent(this, SureToExitActivity::class.java)
    startActivity(intent);
    StartAppAd.showAd(this);
}else{
    val ad = mInterstitialAd.a
    // isReady stays false if there is no remote handle or if the remote call throws. Either way,
    // the user gets the exit screen instead of the ad.
    var isReady = false
    try {
        val remoteAd = ad.e_3
        if (remoteAd != null) {
            isReady = remoteAd.isReady
        }
    } catch (e: RemoteException) {
        b.f1("#007 Could not call remote method.", e)
    }
    if (isReady)
        // When the interstitial is shown, no exit screen is started from this method.
        mInterstitialAd.e()
    else {
        val intent = Intent(this, SureToExitActivity::class.java)
        startActivity(intent)
    }

}


    }

    @Throws(IOException::class)
    fun onContactDeveloperClick(view: View) {
        // Finds the name of the static VERSION_CODES field whose value equals the running SDK_INT,
        // so SDK_INT 29 gives "Q". If no field matches, first throws NoSuchElementException.
        val osName = Build.VERSION_CODES::class.java.fields.first { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT }.name
        val recipients = arrayOf("support@developer.example")
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "text/plain"

        intent.putExtra(Intent.EXTRA_EMAIL, recipients)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback/Contact Developer")
        // trimIndent drops the blank first and last lines and strips the shared indent. That
        // leaves four empty lines, for the user's message, above the manufacturer, model and
        // release name.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            """
                
                
                
                
                ${Build.MANUFACTURER}
                ${Build.MODEL}
                $osName
                """.trimIndent()
        )

        try {
            startActivity(
                Intent.createChooser(
                    intent,
                    "Send mail..."
                )
            )
            Log.i("Finished email", "")
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                this,
                "There is no email client installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

//It is used to load native ad
        val adUnitId = getString(R.string.start_native)
        val builder = AdLoader.Builder(this, adUnitId)
        // Each listener registration has its own catch, so a RemoteException is logged and the ad
        // still loads without that listener. Native ad callbacks go to NativeAdListener and
        // general ad events go to AdListenerAdapter.
        try {
            builder.b_3.Q4(zzagx(NativeAdListener(this)))
        } catch (e: RemoteException) {
            b.c1("Failed to add google native ad listener", e)
        }

        try {
            builder.b_3.o1(zzvg(AdListenerAdapter(this)))
        } catch (e: RemoteException) {
            b.c1("Failed to set AdListener.", e)
        }
        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().a())

        // Loading starts here so that the interstitial may be ready by the time the back key is
        // pressed.
        mInterstitialAd = InterstitialAd(this).apply {
            this.adUnitId = getString(R.string.start_interstitial)
            val adRequest = AdRequest.Builder().a()
            loadAd(adRequest)
            Log.d(logTag, "initInterstitialAd: -")
            adListener = InterstitialListener(this@StartActivity)

        }

        // Handler() binds to the main looper because onCreate runs on the main thread. The 3300 ms
        // delay is counted from onCreate, not from any ad finishing loading.
        Handler().postDelayed({
            findViewById<ExtendedFloatingActionButton>(R.id.btnNextTitle).visibility = DEFAULT_VALUE
            findViewById<ProgressBar>(R.id.pbStartAct).visibility = View.GONE
            findViewById<TextView>(R.id.tvStartWelcome).visibility = View.GONE
            findViewById<CardView>(R.id.cvStartBox).visibility = DEFAULT_VALUE
        }, 3300)


        findViewById<TextView>(R.id.versionName).text =
            "Version: 2.35"

    }

    companion object {
        /**
         * We use it make Visibility 0
         */
        const val DEFAULT_VALUE = View.VISIBLE
    }


    /**
     * This handler has no catch, so an ActivityNotFoundException reaches the caller if nothing can
     * open the link.
     */
    fun onMoreAppsClick(view: View) {
        val uri = Uri.parse("https://play.google.com/store/apps/developer?id=" +
                "Example Developer")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        startActivity(goToMarket)
    }

    fun onRateUsClick(view: View) {
            // The market scheme needs a store app; without one, the exception is only printed and
            // the tap does nothing visible.
            val uri = Uri.parse("market://details?id=" + "$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
    }

    fun onShareClicked(view: View) {
        val shareIntent = Intent()
            .setAction(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(
                Intent.EXTRA_TEXT,
                "" +
                        getString(R.string.app_name) +
                        "\nCheck out This Game app, it has so many games in it. " +
                        "\nhttps://play.google.com/store/apps/details?id=com.dratatix.gamezop"
            )
        startActivity(Intent.createChooser(shareIntent, "Share app to"))
    }


    /**
     * The key "url" must match the key TrustedWebActivity reads in onCreate.
     */
    fun onStartClicked(view: View) {

        startActivity(
            Intent(this, TrustedWebActivity::class.java).putExtra(
                "url", gameUrl
            )
        )
    }
    fun privacyPolicyOnClick(view: View) {

        // Any exception from starting the viewer is printed and swallowed.
        try {
            val url = "http://portal.example/app/privacy_policy.html"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
