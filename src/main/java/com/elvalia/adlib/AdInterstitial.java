/*
 * Runs an interstitial ad waterfall. selectedPriceEntries holds a price-ascending subset of
 * allPriceEntries, and getAdUnitIds reverses it so slot 0 is the highest price. loadAd requests
 * the unit at priceIndex and, on failure, steps to the next lower price. showInterstitial uses the
 * single preloaded interstitialAd only once the configured interval has passed since lastShowTime;
 * otherwise it starts a load or refuses. All state is static and shared, so load callbacks and
 * show calls read and write the same fields.
 */
package com.elvalia.adlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ads.AdPaidEventListener;
import ads.AdResIds;

import common.ShowAdRunnable;

public class AdInterstitial {
    /**
     * The one preloaded ad: loadAd sets it to null before each request and onAdLoaded fills it, so
     * showInterstitial treats null as nothing ready.
     */
    public static InterstitialAd interstitialAd = null;

    /**
     * Reset to 0 in onAdLoaded and reported as wf_index when an impression is missed.
     */
    public static int loadFailCount = 0;  // 连续加载广告失败的次数
    public static long lastShowTime = 0;  // 上次显示广告时间
    /**
     * Slot in getAdUnitIds order, where 0 is the highest-priced unit; loadAd falls back to slot 0
     * when this is out of range.
     */
    public static int priceIndex = 0;
    public static int lastLoadedIndex = 0;


    /**
     * 100 entries in ascending price, with index 0 priced 0.00 and index 99 priced 50.00. Other
     * code picks entries by position, so inserting or reordering changes what every stored index
     * means.
     */
    public static final List<AdConfig.PriceEntry> allPriceEntries = new ArrayList<AdConfig.PriceEntry>() {{
        add(new AdConfig.PriceEntry(AdResIds.inter_0000,    0.00f));

        add(new AdConfig.PriceEntry(AdResIds.inter_0008,    0.08f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0012,    0.12f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0015,    0.15f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0018,    0.18f));

        add(new AdConfig.PriceEntry(AdResIds.inter_0020,    0.20f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0025,    0.25f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0030,    0.30f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0035,    0.35f));

        add(new AdConfig.PriceEntry(AdResIds.inter_0040,    0.40f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0045,    0.45f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0050,    0.50f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0055,    0.55f));

        add(new AdConfig.PriceEntry(AdResIds.inter_0060,    0.60f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0065,    0.65f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0070,    0.70f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0075,    0.75f));

        add(new AdConfig.PriceEntry(AdResIds.inter_0080,    0.80f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0085,    0.85f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0090,    0.90f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0095,    0.95f));

        add(new AdConfig.PriceEntry(AdResIds.inter_0100,    1.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0110,    1.10f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0115,    1.15f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0120,    1.20f));

        add(new AdConfig.PriceEntry(AdResIds.inter_0125,    1.25f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0130,    1.30f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0135,    1.35f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0140,    1.40f));

        add(new AdConfig.PriceEntry(AdResIds.inter_0145,    1.45f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0150,    1.50f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0155,    1.55f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0160,    1.60f));

        add(new AdConfig.PriceEntry(AdResIds.inter_0165,    1.65f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0170,    1.70f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0175,    1.75f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0180,    1.80f));

        add(new AdConfig.PriceEntry(AdResIds.inter_0185,    1.85f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0190,    1.90f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0195,    1.95f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0200,    2.00f));

        add(new AdConfig.PriceEntry(AdResIds.inter_0205,    2.05f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0215,    2.15f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0225,    2.25f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0235,    2.35f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0245,    2.45f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0255,    2.55f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0270,    2.70f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0285,    2.85f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0300,    3.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0315,    3.15f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0330,    3.30f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0345,    3.45f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0360,    3.60f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0375,    3.75f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0400,    4.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0425,    4.25f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0450,    4.50f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0475,    4.75f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0500,    5.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0550,    5.50f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0600,    6.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0650,    6.50f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0700,    7.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0750,    7.50f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0800,    8.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0850,    8.50f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0900,    9.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_0950,    9.50f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1000,    10.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1050,    10.50f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1100,    11.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1150,    11.50f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1200,    12.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1250,    12.50f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1300,    13.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1350,    13.50f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1400,    14.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1450,    14.50f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1500,    15.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1600,    16.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1700,    17.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1800,    18.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_1900,    19.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_2000,    20.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_2100,    21.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_2200,    22.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_2300,    23.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_2400,    24.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_2500,    25.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_2600,    26.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_2700,    27.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_2800,    28.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_3000,    30.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_3200,    32.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_3500,    35.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_3800,    38.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_4200,    42.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_4600,    46.00f));
        add(new AdConfig.PriceEntry(AdResIds.inter_5000,    50.00f));
    }};

    /**
     * Eight entries in ascending price, by default positions 0, 13, 30, 45, 55, 62, 74 and 89,
     * priced 0.00 up to 25.00; setSelectedIndices overwrites them in place.
     */
    public static List<AdConfig.PriceEntry> selectedPriceEntries = new ArrayList<AdConfig.PriceEntry>() {{
        add(allPriceEntries.get(0));
        add(allPriceEntries.get(13));
        add(allPriceEntries.get(30));
        add(allPriceEntries.get(45));

        add(allPriceEntries.get(55));
        add(allPriceEntries.get(62));
        add(allPriceEntries.get(74));
        add(allPriceEntries.get(89));
    }};

    /**
     * Picks positions for a level: entry 0 first, then prices spread over a low band base..level
     * and a high band level..tail, with both bands moving up as the level rises. For level 20,
     * base is 7 and step1 is 4, which gives high [20,22,24,25] from 20..27 and low [7,11,16] from
     * 7..20, so the result is [0,7,11,16,20,22,24,25].
     */
    public static List<AdConfig.PriceEntry> buildAdSequence(int level) {
        List<AdConfig.PriceEntry> sequence = new ArrayList<>();

        // 第 0的位置需要0.00的
        int base = 0;
        // Upper end of the high band; only levels 90 to 96 replace it with 99, the last position
        // of allPriceEntries.
        int tail = level + 7;
        int step1 = 5;
        // 2. 根据等级区间动态调整参数

        if (level <= 5) {
            // 前5关使用最低的8个价格
            for (int i = 0; i < 8; i++) {
                // Levels up to 5 use positions 0 to 7, priced 0.00 to 0.30.
                sequence.add(allPriceEntries.get(i));
            }
            return sequence;
        } else if (level <= 9) {
            base = 3;
            step1 = 5;
        } else if (level <= 14) {
            base = 6;
            step1 = 5;
        } else if (level <= 27) {
            base = 7;
            step1 = 4;
        } else if (level <= 38) {
            base = 11;
            step1 = 3;
        } else if (level <= 50) {
            base = 13;
            step1 = 3;
        } else if (level <= 74) {
            base = 16;
            step1 = 3;
        } else if (level <= 89) {
            base = 21;
            step1 = 3;
        } else if (level <= 96) {
            base = 30;
            // For level 90 this gives high [90,93,96] and low [30,45,60,75].
            tail = 99;
            step1 = 3;
        } else {
            // 96关以上使用固定序列
            sequence.add(allPriceEntries.get(0));
            // With position 0 above, the list is fixed at prices 0.00, 2.45, 6.50, 12.50, 25.00,
            // 42.00, 46.00 and 50.00.
            sequence.add(allPriceEntries.get(45));
            sequence.add(allPriceEntries.get(62));
            sequence.add(allPriceEntries.get(74));
            sequence.add(allPriceEntries.get(89));
            sequence.add(allPriceEntries.get(97));
            sequence.add(allPriceEntries.get(98));
            sequence.add(allPriceEntries.get(99));
            return sequence;
        }

        // 3. 数组计算 头部
        int[] highIndices = spreadIndices(level, tail, step1);
        // highIndices.length is normally step1. spreadIndices returns a single index when its
        // range is smaller than its size, and in that case the low band gets the spare slots.
        int[] lowIndices = spreadIndices(base, level, 7 - highIndices.length); // 使用动态步长

        // 4. 构建最终序列
        sequence.add(allPriceEntries.get(0)); // 起始点
        for (int index : lowIndices) sequence.add(allPriceEntries.get(index));
        for (int index : highIndices) sequence.add(allPriceEntries.get(index));

        // 小于3的都替换成0
        for(int i=0;i<sequence.size();i++){
            AdConfig.PriceEntry entry = sequence.get(i);
            // Position is found by equals; an entry not found gets -1, which is below 3 and so is
            // also replaced by entry 0.
            int index = indexOfPriceEntry(entry);
            if(index < 3){
                sequence.set(i, allPriceEntries.get(0)); // 替换为0
            }
        }

        return sequence;
    }

    /** 尝试显示广告, 如果成功显示 则返回true */
    public static boolean showInterstitial(
            Activity activity,
            FullScreenContentCallback fullScreenContentCallback) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);

        // 如果有开屏广告且配置不允许同时显示, 则直接返回
        if (AdAppOpen.appOpenAd != null && !AdConfig.isInterstitialAllowedWithAppOpen((Context) weakReference.get())) return false;

        Activity currentActivity = (Activity) weakReference.get();
        // Interval in seconds, multiplied by 1000 below for comparison with milliseconds. With 60
        // seconds and a last show 30 seconds ago, a ready ad is refused as too frequent.
        long showInterval = AdConfig.getInterstitialPeriod((Context) weakReference.get());

        WeakReference<Activity> activityReference = new WeakReference<>(currentActivity);
        // Returns false when no Activity was passed, before any analytics or load call needs one.
        if (activityReference.get() == null) return false;


        // 如果没有预加载的广告了, 则加载一个, 并返回false
        if (interstitialAd == null) {
            // 超过 showInterval 却没有广告, 则记一下
            if (System.currentTimeMillis() - lastShowTime > showInterval * 1000L) {
                // Counted only once the interval has passed, meaning an ad could have been shown
                // now if one had been loaded.
                Bundle bundle = new Bundle();
                bundle.putString("page", ((Activity) activityReference.get()).getClass().getSimpleName());
                bundle.putInt("wf_index", loadFailCount);
                bundle.putBoolean("is_first_ad", lastShowTime == 0);
                FirebaseAnalytics.getInstance((Context) activityReference.get())
                        .logEvent("missed_inter_impression", bundle);
            }

            // Starts a fresh load at the current priceIndex; the caller still gets false because
            // the load finishes later.
            loadAd((Context) activityReference.get());
            return false;
        }


        // 如果有预加载的广告, 且超过 showInterval
        if (System.currentTimeMillis() - lastShowTime > showInterval * 1000L) {
            // Stamped before the ad appears, so a second call within the interval is refused even
            // while the post is still pending.
            lastShowTime = System.currentTimeMillis();

            // 显示广告
            new Handler().post(new ShowAdRunnable(activityReference, fullScreenContentCallback, 1));
            // true means a show was queued on a Handler bound to the calling thread's Looper, not
            // that the ad has appeared.
            return true;
        }

        // 如果预加载的广告, 小于 showInterval
        Log.e("AdInterstitial", "Too frequent ad");
        return false;
    }

    /**
     * Linear search by equals, returning the first matching position or -1.
     */
    public static int indexOfPriceEntry(AdConfig.PriceEntry entry){

        for(int i=0;i<allPriceEntries.size();i++){
            AdConfig.PriceEntry otherEntry = allPriceEntries.get(i);
            if(otherEntry.equals(entry)){
                return i;
            }
        }

        return -1;
    }

    /**
     * Reverses selectedPriceEntries into resource IDs so slot 0 holds the highest price; with the
     * default list, slot 0 is the 25.00 unit and slot 7 the 0.00 unit.
     */
    public static int[] getAdUnitIds() {

        int[] ids = new int[selectedPriceEntries.size()];

        // 从金额大的开始排列
        for(int i=selectedPriceEntries.size()-1;i>=0;i--){
            ids[selectedPriceEntries.size()-1 - i] = selectedPriceEntries.get(i).resId;
        }

        return ids;
    }

    /** 从 min..max 均匀取size个值 */
    public static int[] spreadIndices(int min, int max, int size) {
        int range = max - min;

        if (size == 0) return new int[0];
        if (range < size) return new int[]{min};

        int[] result = new int[size];
        float step = (float) range / size;

        for (int i = 0; i < size; i++) result[i] = min + Math.round(step * i);
        return result;
    }


    /**
     * Requests the unit at priceIndex. On failure it reloads at lower price slots until a load
     * succeeds, the 0.00 slot fails early, or interFailCount reaches 8.
     */
    @SuppressLint("MissingPermission")
    public static void loadAd(Context context) {
        WeakReference<Context> weakReference = new WeakReference<>(context);
        if (weakReference.get() == null) return;

        // Cleared first so showInterstitial cannot show an old ad while this request is in flight.
        interstitialAd = null;

        // 计算要加载哪个广告
        int[] adUnitIds = getAdUnitIds();
        int index = adUnitIds[0];
        // The chosen value is a string resource ID, which getString turns into the unit ID passed
        // to load.
        if (priceIndex >= 0 && priceIndex < adUnitIds.length) index = adUnitIds[priceIndex];

        // 加载广告
        String unitId = ((Context) weakReference.get()).getString(index);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                (Context) weakReference.get(),
                unitId,
                adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loadAdError.getMessage();

                        if (weakReference.get() == null) return;

                        loadFailCount += 1;
                        Log.e("AdInterstitial", "interFailCount " + interFailCount);

                        // With priceIndex and interFailCount both starting at 0, failures walk
                        // slots 0 to 7 with counts 0 to 7. At slot 7 the count is 7, so the 0.00
                        // check is skipped, priceIndex wraps to 0 and one last reload runs. After
                        // that, a count of 8 stops further retries.
                        if(interFailCount < 8){

                            // This is the slot the failed request used, because getAdUnitIds puts
                            // selected entry size-1-i at slot i.
                            AdConfig.PriceEntry priceEntry = selectedPriceEntries.get((selectedPriceEntries.size()-1) - priceIndex);
                            Log.e("AdInterstitial", "price: " + priceEntry.price);
                            // 前7次失败时, 价格为0的广告位不再重试
                            if(interFailCount < 7){
                                // While the count is below 7, a failing 0.00 unit ends the chain
                                // and leaves priceIndex on it, so the next loadAd call retries
                                // that unit.
                                if(priceEntry.price == 0){
                                    return;
                                }
                            }

                            // Moves to the next lower price, wrapping from the 0.00 slot back to
                            // the highest.
                            priceIndex = (priceIndex + 1) % getAdUnitIds().length;
                            loadAd((Context) weakReference.get());
                            Log.e("AdInterstitial", "onAdFailedToLoad " + loadAdError);

                            interFailCount++;
                        }

                    }

                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        interstitialAd = loadedAd;
                        loadedAd.setOnPaidEventListener(new AdPaidEventListener(weakReference, loadedAd));
                        loadFailCount = 0;
                    }
                });

        // Records priceIndex at request time; a later failure callback can move priceIndex on
        // without changing this field.
        lastLoadedIndex = priceIndex;
    }


    /**
     * Overwrites the first indices.length slots with entries at those positions of
     * allPriceEntries, and null leaves the list unchanged. More than eight indices, or a position
     * outside 0..99, throws IndexOutOfBoundsException.
     */
    public static void setSelectedIndices(int[] indices) {
        if(indices != null) {
            for (int i = 0; i < indices.length; i++) {
                selectedPriceEntries.set(i, allPriceEntries.get(indices[i]));
            }
        }

        for(AdConfig.PriceEntry entry : selectedPriceEntries){
            float p = entry.price;
        }
    }

    /**
     * Incremented by onAdFailedToLoad after each reload it issues; once it reaches 8, that
     * callback issues no more reloads.
     */
    public static int interFailCount = 0;  // 加载广告失败后重试的次数
}
