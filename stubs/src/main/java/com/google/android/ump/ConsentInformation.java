// Stand-in for com.google.android.ump.ConsentInformation (Google User Messaging Platform): the user's consent state.
// An update asks for consent (REQUIRED) until the user has given it; the state is kept in the app's shared
// preferences, so it lasts across starts as the SDK's does. Under-age users need no consent form.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's interface has more members, such as reset() and isConsentFormAvailable(); Stored is
 * this stub's own implementation.
 */
public interface ConsentInformation {

    interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    int getConsentStatus();

    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onSuccess,
                                  OnConsentInfoUpdateFailureListener onFailure);

    final class Stored implements ConsentInformation {
        private static final String KEY = "ump_consent_status";
        private final SharedPreferences preferences;

        Stored(Context context) {
            preferences = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
        }

        @Override
        public int getConsentStatus() {
            return preferences.getInt(KEY, ConsentStatus.UNKNOWN);
        }

        void setConsentStatus(int status) {
            preferences.edit().putInt(KEY, status).apply();
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            if (activity == null) {
                onFailure.onConsentInfoUpdateFailure(new FormError(1, "Activity is null"));
                return;
            }
            // No server is asked, unlike the SDK: any status short of OBTAINED becomes REQUIRED,
            // or NOT_REQUIRED for under-age-tagged requests, whatever the user's region.
            if (getConsentStatus() != ConsentStatus.OBTAINED) {
                setConsentStatus(params.isTagForUnderAgeOfConsent() ? ConsentStatus.NOT_REQUIRED : ConsentStatus.REQUIRED);
            }
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }
}
