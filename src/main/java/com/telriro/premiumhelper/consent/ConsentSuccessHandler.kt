/*
 * Handles a successful consent-info update by recording the derived status on the manager, the
 * first time only, and resuming the waiting coroutine with null.
 */
package com.telriro.premiumhelper.consent

import com.telriro.premiumhelper.consent.ConsentManager.Companion.toConsentStatus
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import logging.AppLog

internal class ConsentSuccessHandler(
    val manager: ConsentManager,
    val continuation: CancellableContinuation<Any?>,
) : () -> Unit {
    override fun invoke() {
        AppLog.d("ConsentManager: requestConsentInfoUpdate SUCCESS")
        // A status already set is kept, so repeated updates never overwrite it.
        if (manager.status == null) {
            manager.status = manager.consentInformation.toConsentStatus()
        }
        continuation.resume(null)
    }
}
