/*
 * Behaves exactly like InitExceptionHandler: each throwable passed to accept is reported to
 * Crashlytics as non-fatal and then logged at error level.
 */
package com.telriro.premiumhelper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer
import timber.log.Timber

class ScheduleExceptionHandler : Consumer<Throwable>
{
    override fun accept(scheduleException: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(scheduleException)
        Timber.e(scheduleException)
    }

}
