/*
 * Logs each throwable through Timber at debug level and answers true for every one.
 */
package com.telriro.premiumhelper.util.retry

import timber.log.Timber

class LogAndRetryPredicate : (Throwable) -> Boolean {
    override fun invoke(e: Throwable): Boolean {
        e.let { Timber.d(it) }
        return true // this allows retries
    }
}
