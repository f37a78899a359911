/*
 * Listener for the UMP consent form's dismissal that only writes a log line and ignores the
 * FormError passed in, null or not.
 */
package com.telriro.premiumhelper.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import logging.AppLogger;

public final class ConsentDismissLogger implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AppLogger.instance.log("ConsentManager: ConsentForm was closed");
    }
}
