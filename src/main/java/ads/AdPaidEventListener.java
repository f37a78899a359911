package ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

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
        if (context == null) return;

        ResponseInfo responseInfo = interstitialAd.getResponseInfo();
        String adapter = responseInfo == null ? null : responseInfo.getMediationAdapterClassName();
        Bundle bundle = new Bundle();
        bundle.putString("format", "inter");
        bundle.putString("adunitid", interstitialAd.getAdUnitId());
        bundle.putString("network", adapter == null ? "null" : adapter.substring(adapter.lastIndexOf('.') + 1));
        bundle.putLong("valuemicros", adValue.getValueMicros());
        bundle.putString("currency", adValue.getCurrencyCode());
        bundle.putInt("precision", adValue.getPrecisionType());
        bundle.putDouble("value", adValue.getValueMicros() / 1_000_000.0);
        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression", bundle);
    }
}
