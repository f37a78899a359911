// Stand-in for com.google.android.ump.UserMessagingPlatform (Google User Messaging Platform): the entry point.
// One ConsentInformation per application; the consent form, when required, is "accepted" at once and dismissed.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation.Stored information;
    private static Context owner;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        if (information == null || owner != app) {
            information = new ConsentInformation.Stored(app);
            owner = app;
        }
        return information;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation.Stored info = (ConsentInformation.Stored) getConsentInformation(activity);
        if (info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            info.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
        }
        listener.onConsentFormDismissed(null);
    }
}
