/*
 * Base for foreground services. On each non-null start intent it builds the subclass's
 * notification, moves the service into the foreground and then calls onServiceStarted. If any of
 * that throws, it posts the paused notification under the same id and leaves the foreground state.
 * Binding is disabled, and START_STICKY asks the system to restart the service after it is killed.
 */
package com.telriro.premiumhelper.util.foreground

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import timber.log.Timber

abstract class PHBaseForegroundService : Service() {

    abstract val notificationId: Int

    abstract val notificationBuilder: NotificationCompat.Builder

    abstract val pausedNotificationBuilder: NotificationCompat.Builder

    // Named apart from Service.getForegroundServiceType() (API 29), which it would clash with.
    abstract val startForegroundServiceType: Int

    abstract fun onServiceStarted()

    final override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The system restarts a sticky service with a null intent, and in that case nothing is
        // shown or started.
        if (intent != null) {
            try {
                notificationBuilder
                    .build()
                    .also {
                        // From Android 10 on, the subclass's type is passed along with the
                        // notification.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ServiceCompat.startForeground(
                                this,
                                notificationId,
                                it,
                                startForegroundServiceType
                            )
                        } else { // anything below Android 10
                            startForeground(notificationId, it)
                        }
                    }
                onServiceStarted()
            } catch (ex: Exception) {
                Timber.e(ex, "Error starting service, showing paused notification")

                pausedNotificationBuilder
                    .build()
                    .also {
                        NotificationManagerCompat.from(this)
                            .also { compat -> compat.notify(notificationId, it) }
                    }

                // Passing false keeps the paused notification visible after the service leaves the
                // foreground.
                stopForeground(false)
            }
        }
        return START_STICKY
    }

}
