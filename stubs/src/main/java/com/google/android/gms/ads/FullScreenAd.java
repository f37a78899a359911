// Part of the Google Mobile Ads SDK stand-in (no public class of that SDK): what InterstitialAd and AppOpenAd share.
// An ad "loads" at once for any non-empty unit id and "shows" at once: showed, impression, paid event, dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;

public abstract class FullScreenAd {
    private static final String DOMAIN = "com.google.android.gms.ads";

    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.responseInfo = new ResponseInfo(Long.toHexString(System.nanoTime()),
                "com.google.ads.mediation.admob.AdMobAdapter");
    }

    protected static <AdT extends FullScreenAd> void deliver(Context context, String adUnitId, AdRequest request,
                                                            AdLoadCallback<AdT> callback, AdT ad) {
        if (context == null) throw new IllegalArgumentException("Context cannot be null.");
        if (request == null) throw new IllegalArgumentException("AdRequest cannot be null.");
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                    "Invalid request: missing ad unit id.", DOMAIN, null));
            return;
        }
        // Calls back at once on the caller's thread; the SDK loads over the network and calls back
        // later.
        callback.onAdLoaded(ad);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Runs while the ad is up, after its paid event and before it is dismissed. */
    protected void beforeDismiss() {
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (activity == null || shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(activity == null ? 1 : 0,
                        activity == null ? "The activity is null." : "The ad has already been shown.", DOMAIN));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (onPaidEventListener != null) {
            // Always zero USD of unknown precision; the SDK reports the impression's revenue.
            onPaidEventListener.onPaidEvent(new AdValue(AdValue.PRECISION_UNKNOWN, "USD", 0L));
        }
        beforeDismiss();
        if (callback != null) {
            // Dismissed within show(), while the SDK dismisses only once the user closes the ad.
            callback.onAdDismissedFullScreenContent();
        }
    }
}
