/*
 * Shows the shared preloaded interstitial over a weakly held activity. It empties the static slot
 * before showing, so one ad is never shown twice. A wrapper callback passes each event to the
 * optional caller callback. On dismissal or a failed show, it first asks AdInterstitial to load
 * the next ad. Before showing, it records in AdTimestamps which activity class showed the ad unit.
 */
package common;

import android.app.Activity;

import com.elvalia.adlib.AdInterstitial;

import ads.AdTimestamps;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.WeakReference;

/**
 * Shows the preloaded AdInterstitial ad. The ad is used once: when it is dismissed or fails to
 * show, the next one is loaded. The caller's callback gets every event.
 */
public class ShowAdRunnable implements Runnable {
    /**
     * Held weakly so a queued runnable does not keep a finished activity alive; once it is
     * cleared, run does nothing.
     */
    private final WeakReference<Activity> activityReference;
    private final FullScreenContentCallback callback;
    private final int kind;

    public ShowAdRunnable(WeakReference<Activity> activityReference, FullScreenContentCallback callback, int kind) {
        this.activityReference = activityReference;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        final Activity activity = activityReference.get();
        InterstitialAd ad = AdInterstitial.interstitialAd;
        // With no activity or no loaded ad this returns early and leaves the slot untouched.
        if (activity == null || ad == null) return;

        // Cleared before showing, so a second run in the meantime finds null and returns instead
        // of showing this ad again.
        AdInterstitial.interstitialAd = null;
        AdTimestamps.activityNames.put(ad.getAdUnitId(), activity.getClass().getSimpleName());
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (callback != null) callback.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdImpression() {
                if (callback != null) callback.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // The reload comes before forwarding, so the next ad starts loading even if the
                // caller's callback throws.
                AdInterstitial.loadAd(activity);
                if (callback != null) callback.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AdInterstitial.loadAd(activity);
                if (callback != null) callback.onAdDismissedFullScreenContent();
            }
        });
        ad.show(activity);
    }
}
