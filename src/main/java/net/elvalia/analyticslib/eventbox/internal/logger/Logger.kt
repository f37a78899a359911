/*
 * Writes a throwable and its message to Android's error log.
 */
package net.elvalia.analyticslib.eventbox.internal.logger

import android.util.Log

object Logger {
    fun logError(tag: String, error: Throwable) {
        Log.e(tag, error.message, error)
    }
}
