/*
 * Checks that starting a free trial schedules one RTC_WAKEUP alarm a set number of days ahead. It
 * also checks that the alarm's PendingIntent targets the receiver, and that the receiver posts the
 * trial-ending notification on its own channel. Scheduling runs as a job the test joins before
 * reading Robolectric's shadow AlarmManager.
 */
package com.elvalia.billinguilib.utils.alarm

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.elvalia.artisan.cartoon.photo.editor.R
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreeTrialAlarmManagerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Schedules an alarm for the given trial length and returns how many whole days away it fires,
     * measured from just before the call.
     */
    private fun scheduleFor(trialDays: Int): Long {
        val manager = FreeTrialAlarmManager(app)
        val before = Calendar.getInstance().timeInMillis
        manager.setAppBecomePro(trialDays)
        // Scheduling happens inside scheduledJob, so the test waits for it before looking for an
        // alarm.
        runBlocking { manager.scheduledJob!!.join() }
        val alarm = shadowOf(alarmManager).peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType())
        // Adding a minute before integer division keeps a trigger a few milliseconds short of N
        // days from being truncated to N−1.
        val days = (alarm.getTriggerAtMs() - before + 60_000) / DAY
        return days
    }

    @Test
    fun alarmBeforeTrialEnd_firesTheReceiverThatNotifies() {
        // With these trial lengths, 7 days gives an alarm in 5 days, 3 gives 2 and 14 gives 13.
        assertEquals(5, scheduleFor(7))
        assertEquals(2, scheduleFor(3))
        assertEquals(13, scheduleFor(14))

        // Three schedules leave a single alarm, so each new schedule replaces the previous one.
        assertEquals(1, shadowOf(alarmManager).scheduledAlarms.size)
        val operation = shadowOf(alarmManager).peekNextScheduledAlarm()!!.operation!!
        // The shadow of the PendingIntent exposes the Intent it wraps.
        val intent = shadowOf(operation).savedIntent
        assertEquals(FreeTrialAlarmReceiver::class.java.name, intent.component!!.className)

        // The receiver is invoked directly, as the system would do when the alarm fires.
        FreeTrialAlarmReceiver().onReceive(app, intent)
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(notificationManager).getNotification(FreeTrialAlarmReceiver.NOTIFICATION_ID)!!
        assertEquals(app.getString(R.string.free_trial_ends_soon), shadowOf(notification).contentText.toString())
        assertEquals(FreeTrialAlarmReceiver.CHANNEL_ID, notification.channelId)
        // The posted notification requires its channel to exist, and the receiver has registered
        // it.
        assertTrue(shadowOf(notificationManager).notificationChannels.any { it.id == FreeTrialAlarmReceiver.CHANNEL_ID })
    }

    private companion object {
        /**
         * This is one day in milliseconds.
         */
        const val DAY = 24L * 60 * 60 * 1000
    }
}
