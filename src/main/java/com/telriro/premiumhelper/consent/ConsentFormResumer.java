/*
 * Turns the UMP consent form's dismissal callback into the resumption of a suspended Kotlin
 * coroutine: when the form closes, it logs the error message, if any, and resumes the waiting
 * continuation.
 */
package com.telriro.premiumhelper.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import logging.AppLogger;

public final class ConsentFormResumer implements ConsentForm.OnConsentFormDismissedListener {
    public final CancellableContinuation<Unit> continuation;

    public ConsentFormResumer(CancellableContinuation<Unit> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AppLogger.instance.log("ConsentManager: loadAndShowConsentFormIfRequired completed. Error - " + (formError != null ? formError.getMessage() : null));
        // Resumes with Unit even when formError is set, so the waiting caller goes on either way.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
