/*
 * This reports each paid impression of the interstitial given at construction, tagged with that
 * ad's unit id and its adapter name.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.WeakReference;

/** Logs each paid impression of an interstitial as "paid_ad_impression". */
public class AdPaidEventListener implements OnPaidEventListener {
    private final WeakReference<Context> contextReference;
    private final InterstitialAd interstitialAd;

    public AdPaidEventListener(WeakReference<Context> contextReference, InterstitialAd interstitialAd) {
        this.contextReference = contextReference;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Context context = contextReference.get();
        // The context is held weakly; once it has been collected, the paid event is dropped
        // without being logged.
        if (context == null) return;

        AdImpressionLoggerKtKt.logPaidImpression(context, "inter", interstitialAd.getAdUnitId(),
                AdapterNameKtKt.extractAdapterName(interstitialAd.getResponseInfo()), adValue);
    }
}
