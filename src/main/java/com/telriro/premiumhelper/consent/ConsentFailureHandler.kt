/*
 * Handles a failed consent-info update by logging it and resuming the waiting coroutine with the
 * FormError as a normal value. The caller continues instead of getting an exception.
 */
package com.telriro.premiumhelper.consent

import com.google.android.ump.FormError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import logging.AppLog

internal class ConsentFailureHandler(
    val continuation: CancellableContinuation<Any?>,
) : (FormError) -> Unit {
    override fun invoke(error: FormError) {
        AppLog.d("ConsentManager: requestConsentInfoUpdate FAILED. Error - ${error.message}")
        continuation.resume(error)
    }
}
