/*
 * Posts a free-trial notification when the broadcast arrives. It creates the channel on Android O
 * and later, builds a notification titled with the app name, and makes tapping it open the
 * package's launch activity when there is one.
 */
package com.elvalia.billinguilib.utils.alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.elvalia.artisan.cartoon.photo.editor.R

/**
 * Receives the alarm [FreeTrialAlarmManager] sets before the free trial ends and tells the user in a
 * notification that opens the app.
 */
class FreeTrialAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Returns quietly if the notification service is unavailable.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // Notification channels exist only from API 26. Creating one that already exists does not
        // add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.free_trial_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.billingui_ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.free_trial_ends_soon))
            .setAutoCancel(true)
        // If the package has no launch activity, the notification is posted without a tap action.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launchIntent ->
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context, 0, launchIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }
        // A fixed id means a repeated alarm replaces the earlier notification instead of stacking
        // another.
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        const val CHANNEL_ID = "free_trial"
        const val NOTIFICATION_ID = 7001
    }
}
