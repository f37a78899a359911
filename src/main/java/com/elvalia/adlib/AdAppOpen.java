/*
 * Keeps one app open ad in static fields that every instance shares. Activity start and resume
 * callbacks record the current activity, and the lifecycle owner's onStart tries to show the held
 * ad over it. Showing and loading call each other: showing without an ad starts a load, and a
 * dismissed or failed show drops the ad and loads another. Loads go through adUnitIds in order,
 * and the isLoadingAd and isShowingAd flags stop a second load or show from starting while one is
 * already running.
 */
package com.elvalia.adlib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdAppOpen implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set before AppOpenAd.load and cleared in both load callbacks; while it is true, loadAd
     * returns at once and onStart skips showing.
     */
    public static boolean isLoadingAd = false;
    public static boolean isAppOpenEnabled = false;
    /**
     * Set just before show and cleared on dismissal or show failure; while it is true,
     * showAdIfAvailable does nothing.
     */
    public static boolean isShowingAd = false;
    /**
     * While this is non-null, loadAd returns early, so it must be cleared after a show before
     * another ad can load.
     */
    public static AppOpenAd appOpenAd;
    public static Activity currentActivity;
    public static boolean isActivityResumed = false;

    /** Ad unit ids tried in order; a failed load moves on to the next one. */
    public static final List<String> adUnitIds = new ArrayList<>();
    /**
     * Position in adUnitIds for the next load; if it is outside the list, loadAd does nothing.
     */
    public static int adUnitIndex = 0;
    public static long firstStartTime = 0L;
    public static long lastStartTime = 0L;

    public static void logStopped(boolean stopped) {
        Log.e("AdAppOpen", "stopped " + stopped);
    }

    /**
     * Loads an app open ad for the current activity from adUnitIds[adUnitIndex], unless one is
     * held or loading, or no ad unit ids are set (as for buyers). With showWhenLoaded the ad is
     * shown as soon as it loads if the activity is resumed.
     */
    public static void loadAd(final boolean showWhenLoaded) {
        final Activity activity = currentActivity;
        // The activity is captured once, so the load uses the activity that was current when
        // loadAd was called.
        if (activity == null || isLoadingAd || appOpenAd != null) return;
        if (adUnitIndex < 0 || adUnitIndex >= adUnitIds.size()) return;

        // Set before the asynchronous call so that a second call made during the load stops at the
        // guard above.
        isLoadingAd = true;
        AppOpenAd.load(activity, adUnitIds.get(adUnitIndex), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoadingAd = false;
                        appOpenAd = ad;
                        // Reads currentActivity again because the activity may have changed while
                        // the ad was loading.
                        if (showWhenLoaded && isActivityResumed && currentActivity != null) {
                            showAdIfAvailable(currentActivity);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadingAd = false;
                        Log.e("AdAppOpen", "onAdFailedToLoad " + loadAdError);
                        // With three ids, failures at indexes 0, 1 and 2 raise the index to 3,
                        // which ends the retries.
                        adUnitIndex++;
                        if (adUnitIndex < adUnitIds.size()) {
                            loadAd(showWhenLoaded);
                        } else {
                            // Resets the index so the next loadAd call starts again from the first
                            // id; this chain makes no more attempts.
                            adUnitIndex = 0;
                        }
                    }
                });
    }

    /**
     * Shows the held app open ad over the activity. Without one, a load is started instead. Once
     * the ad is dismissed (or fails to show) it is dropped and the next one is loaded.
     */
    public static void showAdIfAvailable(Activity activity) {
        if (isShowingAd) return;
        AppOpenAd ad = appOpenAd;
        if (ad == null) {
            // The ad that loads is kept but not shown; it waits for the next call to this method.
            loadAd(false);
            return;
        }
        isShowingAd = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The ad is dropped before the reload; otherwise the appOpenAd guard in loadAd
                // would block it.
                appOpenAd = null;
                isShowingAd = false;
                loadAd(false);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                loadAd(false);
            }
        });
        ad.show(activity);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // Stopping only logs; the held ad and both flags stay as they are.
        logStopped(true);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resuming records the activity too, so whichever activity started or resumed last is the
        // one used for loads and shows.
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        new Date().getTime();
        Log.e("AdAppOpen", "onStart");
        logStopped(false);
        // When no ad is held, showAdIfAvailable starts a load instead, and that ad waits until a
        // later call shows it.
        if (!isLoadingAd && currentActivity != null) {
            showAdIfAvailable(currentActivity);
        }
    }
}
