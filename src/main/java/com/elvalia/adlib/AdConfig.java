package com.elvalia.adlib;

import android.content.Context;
import android.preference.PreferenceManager;

public class AdConfig {
    /** Set once the ad and remote config setup of the process has started. */
    public static boolean isInitialized = false;

    /** The period between two interstitials in seconds, stored under "inter_inter" (5 when none is stored). */
    public static long getInterstitialPeriod(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("inter_inter", 5L);
    }

    /** Whether an interstitial may show while an app open ad is held; not by default. */
    public static boolean isInterstitialAllowedWithAppOpen(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("inter_with_app_open", false);
    }

    /** An interstitial ad unit (string resource id of its unit id) with its floor price. */
    public static class PriceEntry {
        public final int resId;
        public final float price;

        public PriceEntry(int resId, float price) {
            this.resId = resId;
            this.price = price;
        }
    }
}
