/*
 * Handles the reminder alarm's broadcast by posting one notification that opens StartActivity when
 * tapped. On Android O and later it first creates the channel that the notification is posted to,
 * named after the app.
 */
package com.dratatix.gamezop.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dratatix.gamezop.R

/**
 * The channel the notification is posted on; both uses must share this id, or the notification
 * won't show on O and later.
 */
private const val CHANNEL_ID = "daily_reminder"

/**
 * Posts the daily reminder that YourAppClass's alarm asks for; tapping it opens StartActivity.
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val appName = context.getString(R.string.app_name)
        // Channels only exist from O on; creating an existing channel again keeps it, so calling
        // this on every broadcast is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every reminder
        // instead of adding a new one each day.
        val openApp = PendingIntent.getActivity(
            context, 0, Intent(context, StartActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(appName)
            .setContentText(context.getString(R.string.notification_text))
            .setContentIntent(openApp)
            .setAutoCancel(true)
            .build()
        // The fixed id 1 makes each day's reminder replace the previous one if it is still shown.
        manager.notify(1, notification)
    }
}
