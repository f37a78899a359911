/*
 * RxJava error consumer that records each received throwable in Firebase Crashlytics as a
 * non-fatal exception, then logs it through Timber.
 */
package com.telriro.premiumhelper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer
import timber.log.Timber

class InitExceptionHandler : Consumer<Throwable>
{
    override fun accept(initException: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(initException)
        Timber.e(initException)
    }

}
