/*
 * Schedules one wake-up broadcast to FreeTrialAlarmReceiver a few days into a free trial, working
 * on an IO coroutine. Each call cancels the previous scheduling job before launching a new one.
 * The alarm always uses the same PendingIntent, so a newer alarm takes the place of an older one
 * in AlarmManager.
 */
package com.elvalia.billinguilib.utils.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class FreeTrialAlarmManager(val appContext: Context) {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var scheduledJob: Job? = null

    /**
     * A null day count throws NullPointerException here, before any job is cancelled or launched.
     */
    fun setAppBecomePro(freeTrialDayCount: Int?) {
        // Fails fast when no day count is given.
        freeTrialDayCount!!
        scheduledJob?.cancel()

        scheduledJob = scope.launch {
            (appContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.let { alarmManager ->
                val calendar: Calendar = Calendar.getInstance()
                // 7 days gives 5, 3 days gives 2, and any other count gives count - 1, so 14 gives
                // 13, 1 gives 0 (now) and 0 gives -1 (a time already past).
                val interval = when (freeTrialDayCount) {
                    7 -> {
                        5
                    }
                    3 -> {
                        2
                    }
                    else -> {
                        freeTrialDayCount - 1
                    }
                }
                // The offset is counted from the current time, in whole calendar days.
                calendar.add(Calendar.DAY_OF_YEAR, interval)
                // RTC_WAKEUP wakes the device at the wall-clock time. Request code 0 with
                // FLAG_UPDATE_CURRENT reuses one PendingIntent, so set() replaces any earlier
                // alarm for it.
                alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis, PendingIntent.getBroadcast(
                        appContext, 0, Intent(appContext, FreeTrialAlarmReceiver::class.java),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
            scheduledJob?.cancel()
        }
    }
}
