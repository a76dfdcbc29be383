/*
 * Sets up app-wide services when the process starts: the StartApp ad SDK, a notifications manager
 * configured through a chain of calls, and then a daily alarm. The alarm fires a broadcast to
 * NotificationReceiver once a day. The start time is today's 21:47, or tomorrow's if that time has
 * already passed.
 */
package com.dratatix.gamezop

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dratatix.gamezop.ui.NotificationReceiver
import com.startapp.sdk.adsbase.StartAppSDK
import e.h.j4
import e.h.n4
import e.h.q4
import java.util.Calendar
import java.util.Date

class YourAppClass : Application() {

    /**
     * The alarm reuses request code 0 with the same PendingIntent, so setRepeating replaces any
     * earlier alarm instead of adding another one. Calling this on every process start therefore
     * keeps a single daily alarm. Seconds and milliseconds are carried over from the current time.
     */
    fun scheduleDailyNotification() {
        val notificationTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY,21)
            set(Calendar.MINUTE, 47)  // Change this to set the desired time
            if (time.before(Date())) {
                // For example, at 22:10 the 21:47 time is already in the past, so the first alarm
                // moves to 21:47 tomorrow.
                add(Calendar.DATE, 1)  // Schedule for the next day if time has passed
            }
        }

        // Set up daily alarm
        val intent = Intent(applicationContext, NotificationReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            notificationTime.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
    }


    override fun onCreate() {
        super.onCreate()
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true)
        StartAppSDK.setTestAdsEnabled(false)
        val notificationsManager: j4 = n4.F(this)
        notificationsManager.a(q4.Notification)
        notificationsManager.c(true)
        notificationsManager.b()
        scheduleDailyNotification()
    }
}
