/*
 * Static ad helpers: a day-group enum with an int lookup, fixed resource-id tables, a priority and
 * weight holder, a remote-config fetch and two analytics loggers. fetchRemoteConfig configures the
 * shared FirebaseRemoteConfig instance and passes the fetch result to
 * RemoteConfigCompleteListener. Both loggers build a Bundle, cut the network class name down to
 * its last dotted segment and send a named FirebaseAnalytics event.
 */
package com.elvalia.adlib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.core.StringRes;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import configlistener.RemoteConfigCompleteListener;

import java.lang.ref.WeakReference;

public class AdUtil {

    /**
     * Each constant carries an int code; NOT_SET holds -1, which differs from the codes 1 to 3 of
     * the other groups.
     */
    public enum AdMobDayGroup {
        NOT_SET(-1),
        GROUP_A(1),
        GROUP_B(2),
        GROUP_C(3);

        private final int value;

        AdMobDayGroup(int i) {
            value = i;
        }

        public int getValue() {
            return value;
        }

        /**
         * Searches the constants in order by code: fromValue(2) returns GROUP_B, and fromValue(7)
         * finds no match and falls through to NOT_SET.
         */
        public static AdMobDayGroup fromValue(int i) {
            AdMobDayGroup[] values = values();

            // The bound 4 equals the current constant count; adding a constant without raising it
            // leaves that constant unmatched here.
            for(int j = 0; j < 4; j++) {
                AdMobDayGroup group = values[j];
                if (group.value == i) {
                    return group;
                }
            }

            return NOT_SET;
        }
    }

    /**
     * Both cutoff tables have eight ascending entries starting at 0, the same length as
     * interstitialAdIds.
     */
    public static final int[] cutoffsFirst = new int[]{0, 13, 30, 45, 55, 62, 74, 89};
    public static final int[] cutoffsSecond = new int[]{0, 11, 21, 40, 55, 61, 69, 79};
    public static final int[] interstitialAdIds = new int[]{
            StringRes.interstital_ad_id_highest,
            StringRes.interstital_ad_id_high,
            StringRes.interstital_ad_id_manual_hm,
            StringRes.interstital_ad_id_manual_hm2,
            StringRes.interstital_ad_id_mid,
            StringRes.interstital_ad_id_manual_ml,
            StringRes.interstital_ad_id_manual_ml2,
            StringRes.interstital_ad_id_low
    };

    /**
     * Each of the three test tables has seven rows, and every row is a pair of string resource
     * ids.
     */
    public static final int[][] interDayTestAGroups = new int[][]{{StringRes.inter_day_test_a_1_highest, StringRes.inter_day_test_a_1_high}, {StringRes.inter_day_test_a_2_highest, StringRes.inter_day_test_a_2_high}, {StringRes.inter_day_test_a_3_highest, StringRes.inter_day_test_a_3_high}, {StringRes.inter_day_test_a_4_highest, StringRes.inter_day_test_a_4_high}, {StringRes.inter_day_test_a_5_highest, StringRes.inter_day_test_a_5_high}, {StringRes.inter_day_test_a_6_highest, StringRes.inter_day_test_a_6_high}, {StringRes.inter_day_test_a_7_highest, StringRes.inter_day_test_a_7_high}};
    public static final int[][] interDayTestBGroups = new int[][]{{StringRes.inter_day_test_b_1_highest, StringRes.inter_day_test_b_1_high}, {StringRes.inter_day_test_b_2_highest, StringRes.inter_day_test_b_2_high}, {StringRes.inter_day_test_b_3_highest, StringRes.inter_day_test_b_3_high}, {StringRes.inter_day_test_b_4_highest, StringRes.inter_day_test_b_4_high}, {StringRes.inter_day_test_b_5_highest, StringRes.inter_day_test_b_5_high}, {StringRes.inter_day_test_b_6_highest, StringRes.inter_day_test_b_6_high}, {StringRes.inter_day_test_b_7_highest, StringRes.inter_day_test_b_7_high}};
    public static final int[][] interDayTestCGroups = new int[][]{{StringRes.inter_day_test_c_1_highest, StringRes.inter_day_test_c_1_high}, {StringRes.inter_day_test_c_2_highest, StringRes.inter_day_test_c_2_high}, {StringRes.inter_day_test_c_3_highest, StringRes.inter_day_test_c_3_high}, {StringRes.inter_day_test_c_4_highest, StringRes.inter_day_test_c_4_high}, {StringRes.inter_day_test_c_5_highest, StringRes.inter_day_test_c_5_high}, {StringRes.inter_day_test_c_6_highest, StringRes.inter_day_test_c_6_high}, {StringRes.inter_day_test_c_7_highest, StringRes.inter_day_test_c_7_high}};

    /**
     * Neither field is validated, so any priority or weight is accepted, including negative
     * values.
     */
    public static class AdCandidate {
        public int priority;
        public float weight;
        public AdCandidate(int priority, float weight) {
            this.priority = priority;
            this.weight = weight;
        }
    }

    /**
     * Starts an asynchronous fetch and returns at once; only the listener sees the result.
     */
    public static void fetchRemoteConfig(final Activity activity) {
        final WeakReference weakReference = new WeakReference<>(activity);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A fetch requested within 1800 seconds (30 minutes) of the last successful one is
        // answered from cached values instead of the network.
        settingsBuilder.setMinimumFetchIntervalInSeconds(1800L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        // Applies the settings, then registers a completion listener bound to the activity
        remoteConfig.setConfigSettingsAsync(settings);
        // The activity parameter still holds the activity strongly here, so both get() calls
        // return it; the Activity overload scopes the listener to that activity.
        remoteConfig.fetchAndActivate().addOnCompleteListener((Activity) weakReference.get(), new RemoteConfigCompleteListener(remoteConfig, (Context) weakReference.get()));
    }

    /**
     * Arguments in order are format, cpm, page, wf_index, network class name and first-impression
     * duration; s3 must be non-null because lastIndexOf is called on it.
     */
    public static void logAdImpression(final Context context, final String s, final float n, final String s2, final int n2, final String s3, final long n3) {
        final Bundle bundle = new Bundle();
        bundle.putString("format", s);
        bundle.putFloat("cpm", n);
        bundle.putString("page", s2);
        bundle.putInt("wf_index", n2);
        // Keeps only the text after the last dot: "a.b.SomeAdapter" becomes "SomeAdapter", and a
        // name without a dot is sent unchanged.
        final int lastIndex = s3.lastIndexOf(".");
        String substring = s3;
        if (lastIndex != -1) {
            substring = s3.substring(lastIndex + 1);
        }
        bundle.putString("network", substring);
        // A duration of 0 counts as absent, so the key is left out of the event.
        if (n3 != 0L) {
            bundle.putLong("first_impression_duration", n3);
        }
        FirebaseAnalytics.getInstance(context).logEvent("ls_ad_impression", bundle);
    }

    /**
     * Builds the same bundle as logAdImpression, but the duration comes before the network name
     * and is always sent, even when it is 0.
     */
    public static void logAdLoad(final Context context, final String s, final float n, final String s2, final int n2, final long n3, final String s3) {
        final Bundle bundle = new Bundle();
        bundle.putString("format", s);
        bundle.putFloat("cpm", n);
        bundle.putString("page", s2);
        bundle.putInt("wf_index", n2);
        bundle.putLong("duration", n3);
        // Uses the same last-dot trimming as logAdImpression, so s3 must be non-null here too.
        final int lastIndex = s3.lastIndexOf(".");
        String substring = s3;
        if (lastIndex != -1) {
            substring = s3.substring(lastIndex + 1);
        }
        bundle.putString("network", substring);
        FirebaseAnalytics.getInstance(context).logEvent("ls_ad_load", bundle);
    }
}
