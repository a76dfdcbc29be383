/*
 * Drives the app under Robolectric: reads the alarm that application start-up scheduled, builds
 * the start, game page and exit activities, and checks what each button, key or callback starts.
 * The helpers perform an action and then pop the next started intent from the activity's shadow,
 * so within a test actions and reads must come in the same order. The start screen's delayed work
 * only runs once splash() advances the main looper.
 */
package com.dratatix.gamezop

import android.app.*
import android.content.Intent
import android.os.*
import android.view.*
import android.webkit.WebView
import android.widget.*
import com.dratatix.gamezop.callbacks.NativeAdListener
import com.dratatix.gamezop.ui.*
import com.google.android.gms.ads.UnifiedNativeAd
import e.e.b.f.a.e.DIALOG_WRAPPER
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read when each test instance is built: single() throws unless exactly one alarm is
     * scheduled, which fails every test.
     */
    private val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
    /**
     * Lazy, so tests that never touch the start screen don't build it.
     */
    private val start by lazy { buildActivity(StartActivity::class.java).setup().get() }

    private fun exitScreen() = buildActivity(SureToExitActivity::class.java).setup().get()

    /**
     * Moves the main looper's clock forward so delayed posts run; the start screen's card only
     * shows after this.
     */
    private fun splash() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300))

    /**
     * Each call removes the intent it returns, so a second call gives the next one, or null.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity

    /**
     * Returns null when the click starts nothing.
     */
    private fun Activity.click(id: Int): Intent? {
        findViewById<View>(id).performClick()
        return started()
    }

    private fun Activity.shown(vararg ids: Int) = ids.map { findViewById<View>(it).visibility == View.VISIBLE }

    /**
     * Throws instead of returning null, so a test fails as soon as an expected activity was not
     * started.
     */
    private fun Intent?.target() = this!!.component!!.className

    @Test
    fun startSchedulesDailyReminderAtNext2147() {
        val now = System.currentTimeMillis()
        val first = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(listOf(21, 47), listOf(first.get(Calendar.HOUR_OF_DAY), first.get(Calendar.MINUTE)))
        // The lower bound allows a trigger up to one minute before now. At 22:00, for example, the
        // next 21:47 is tomorrow, 23 h 47 min ahead, still under one day.
        assertTrue(alarm.triggerAtMs in now - 60_000..now + AlarmManager.INTERVAL_DAY)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        assertEquals(NotificationReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.target())
    }

    @Test
    fun reminderOpensStartScreen() {
        // Sends the alarm's broadcast as if it had fired; the receiver only runs after the looper
        // is idled.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(StartActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.target())
    }

    @Test
    fun startScreenShowsCardAndNativeAd() {
        val ids = intArrayOf(R.id.pbStartAct, R.id.tvStartWelcome, R.id.btnNextTitle, R.id.cvStartBox)
        // Before the splash delay the progress bar and welcome show and the button and card stay
        // hidden; afterwards the two sets swap.
        assertEquals(listOf(true, true, false, false), start.shown(*ids))
        splash()
        assertEquals(listOf(false, false, true, true), start.shown(*ids))
        assertEquals("Version: 2.35", start.findViewById<TextView>(R.id.versionName).text)
        // Nothing in this setup calls the native listener, so the test calls it with a built ad.
        NativeAdListener(start).onUnifiedNativeAdLoaded(UnifiedNativeAd("Play now"))
        assertEquals(listOf(true), start.shown(R.id.tvNativeAd))
        assertEquals("Play now", start.findViewById<TextView>(R.id.tvNativeAd).text)
    }

    @Test
    fun nextOpensGamePageThatKeepsOnlyItsOwnHost() {
        splash()
        val intent = start.click(R.id.btnNextTitle)
        val page = buildActivity(TrustedWebActivity::class.java, intent).setup().get()
        val webView = page.findViewById<WebView>(R.id.webView)
        val shadow = shadowOf(webView)
        assertEquals(intent!!.getStringExtra("url"), shadow.lastLoadedUrl)
        // portal.example is taken to be the game page's own host, so the client returns false and
        // the WebView loads it.
        assertFalse(shadow.webViewClient.shouldOverrideUrlLoading(webView, "https://portal.example/game/2"))
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(webView, "https://other.example/"))
        assertEquals("https://other.example/", page.started().dataString)
        // Without this, back has no page history to go back through.
        shadow.setCanGoBack(true)
        page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1, shadow.goBackInvocations)
    }

    @Test
    fun contactMailsDeviceDetailsOrToastsWithoutMailApp() {
        splash()
        // The button starts a chooser, and the mail intent sits inside it as EXTRA_INTENT.
        val mail = start.click(R.id.btnContactDeveloper)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Feedback/Contact Developer", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!.trim().lines()
        assertEquals(listOf(Build.MANUFACTURER, Build.MODEL), body.take(2))
        // The third body line must be the name of a VERSION_CODES field whose value equals this
        // device's SDK level.
        assertEquals(Build.VERSION.SDK_INT, Build.VERSION_CODES::class.java.getField(body[2]).getInt(null))
        // From here startActivity throws when no activity resolves the intent, so the second click
        // takes the no-mail-app branch and toasts.
        shadowOf(app).checkActivities(true)
        start.click(R.id.btnContactDeveloper)
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cardButtonsStartTheirIntents() {
        splash()
        // Each click pops its own started intent, so the four checks match the four clicks in
        // order.
        assertEquals(Intent.ACTION_CHOOSER, start.click(R.id.btnShare)!!.action)
        assertEquals("market://details?id=com.dratatix.gamezop", start.click(R.id.btnRateUs)!!.dataString)
        assertEquals("https://play.google.com/store/apps/developer?id=Example Developer", start.click(R.id.btnMoreApps)!!.dataString)
        assertEquals("http://portal.example/app/privacy_policy.html", start.click(R.id.btnPrivacyPolicy)!!.dataString)
    }

    @Test
    fun backOpensExitScreenDirectlyOrAfterInterstitial() {
        // Two back presses, one with each ad setting, plus a closed interstitial must start the
        // exit screen three times, read back in that order.
        start.onBackPressed()
        start.useStartAppAd = false
        start.onBackPressed()
        start.mInterstitialAd.adListener!!.onAdClosed()
        assertEquals(List(3) { SureToExitActivity::class.java.name }, List(3) { start.started().target() })
    }

    @Test
    fun exitScreenReviewButtonsAndBack() {
        val exit = exitScreen()
        // Must be kept already after setup, or the rating change below would launch no review
        // flow.
        assertNotNull(exit.reviewInfo)
        // Setting the rating in code still calls the listener, which launches the review dialog's
        // wrapper activity.
        exit.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        assertEquals(DIALOG_WRAPPER, exit.started().target())
        for (id in listOf(R.id.btnInstall, R.id.btnInstallHDVideo, R.id.btnInstallHindiNews, R.id.btnInstallVoiceNoti)) {
            assertTrue(exit.click(id)!!.dataString!!.startsWith("https://play.google.com/store/apps/details?id=com.sampleapps."))
        }
        val restarted = exit.click(R.id.btnStartApp)
        val backed = exitScreen().apply { onBackPressed() }
        // Both the Start button and back must reopen StartActivity with exactly
        // FLAG_ACTIVITY_CLEAR_TOP as flags.
        assertEquals(List(2) { StartActivity::class.java.name to Intent.FLAG_ACTIVITY_CLEAR_TOP }, listOf(restarted, backed.started()).map { it.target() to it!!.flags })
        // A third exit screen is built so that the Exit button is checked on its own.
        assertTrue(exit.isFinishing && backed.isFinishing && exitScreen().apply { click(R.id.btnExit) }.isFinishing)
    }
}
