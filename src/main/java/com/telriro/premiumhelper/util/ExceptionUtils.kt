package com.telriro.premiumhelper.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Logs the exception and reports it to Crashlytics when the app has it.
 */
fun handleException(e: Exception) {
    Timber.tag("PremiumHelper").e(e)
    runCatching { FirebaseCrashlytics.getInstance().recordException(e) }
}
