// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, play-services-ads): SDK start-up.
// Ads of this stand-in need no start-up; only the argument is checked as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
        if (context == null) throw new IllegalArgumentException("Context cannot be null.");
    }
}
