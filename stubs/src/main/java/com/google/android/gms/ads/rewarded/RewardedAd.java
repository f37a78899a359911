// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads SDK).
// Shown, it calls showed, impression, paid event, the reward (1 "coins") and dismissed, in that order.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Concrete, unlike the SDK's abstract class; the reward is fixed at 1 "coins" rather than the ad
 * unit's configured reward.
 */
public class RewardedAd extends FullScreenAd {
    private final RewardItem rewardItem = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "coins";
        }
    };
    private OnUserEarnedRewardListener rewardListener;

    protected RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        deliver(context, adUnitId, adRequest, callback, new RewardedAd(adUnitId));
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        rewardListener = listener;
        show(activity);
    }

    @Override
    protected void beforeDismiss() {
        if (rewardListener != null) rewardListener.onUserEarnedReward(rewardItem);
    }
}
