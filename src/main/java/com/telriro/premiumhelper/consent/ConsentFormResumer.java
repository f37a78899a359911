package com.telriro.premiumhelper.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.yandex.div2.u6_2;

import kotlinx.coroutines.l_2;
import logging.AppLogger;

public final class ConsentFormResumer implements ConsentForm.OnConsentFormDismissedListener {
    public final l_2 continuation;

    public ConsentFormResumer(l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AppLogger.instance.log(u6_2.a("ConsentManager: loadAndShowConsentFormIfRequired completed. Error - ", formError != null ? formError.getMessage() : null));
        this.continuation.resumeWith(formError);
    }
}
