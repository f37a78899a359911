/*
 * This gives interstitial ad unit string resources int constants in the app.ads.core package, each
 * copied from the app's R.string id of the same name. There are fifty fields: eight unnumbered
 * ids, then three lettered groups of fourteen numbered ids. The private constructor leaves only
 * static reads.
 */
package app.ads.core;

import com.elvalia.artisan.cartoon.photo.editor.R;

/** The interstitial ad unit ids of AdUtil's tables (string resources). */
public final class StringRes {
    /**
     * Each value is the R.string id of the same name, so renaming or removing a resource breaks
     * compilation here rather than failing at runtime.
     */
    public static final int interstital_ad_id_highest = R.string.interstital_ad_id_highest;
    public static final int interstital_ad_id_high = R.string.interstital_ad_id_high;
    public static final int interstital_ad_id_manual_hm = R.string.interstital_ad_id_manual_hm;
    public static final int interstital_ad_id_manual_hm2 = R.string.interstital_ad_id_manual_hm2;
    public static final int interstital_ad_id_mid = R.string.interstital_ad_id_mid;
    public static final int interstital_ad_id_manual_ml = R.string.interstital_ad_id_manual_ml;
    public static final int interstital_ad_id_manual_ml2 = R.string.interstital_ad_id_manual_ml2;
    /**
     * These first eight ids stand apart from the numbered groups that follow, which all share one
     * naming pattern.
     */
    public static final int interstital_ad_id_low = R.string.interstital_ad_id_low;
    /**
     * The test_a group holds seven numbered pairs, with a highest and a high id for each number
     * from 1 to 7, fourteen ids in all.
     */
    public static final int inter_day_test_a_1_highest = R.string.inter_day_test_a_1_highest;
    public static final int inter_day_test_a_1_high = R.string.inter_day_test_a_1_high;
    public static final int inter_day_test_a_2_highest = R.string.inter_day_test_a_2_highest;
    public static final int inter_day_test_a_2_high = R.string.inter_day_test_a_2_high;
    public static final int inter_day_test_a_3_highest = R.string.inter_day_test_a_3_highest;
    public static final int inter_day_test_a_3_high = R.string.inter_day_test_a_3_high;
    public static final int inter_day_test_a_4_highest = R.string.inter_day_test_a_4_highest;
    public static final int inter_day_test_a_4_high = R.string.inter_day_test_a_4_high;
    public static final int inter_day_test_a_5_highest = R.string.inter_day_test_a_5_highest;
    public static final int inter_day_test_a_5_high = R.string.inter_day_test_a_5_high;
    public static final int inter_day_test_a_6_highest = R.string.inter_day_test_a_6_highest;
    public static final int inter_day_test_a_6_high = R.string.inter_day_test_a_6_high;
    public static final int inter_day_test_a_7_highest = R.string.inter_day_test_a_7_highest;
    public static final int inter_day_test_a_7_high = R.string.inter_day_test_a_7_high;
    /**
     * The test_b group repeats the layout of test_a: one highest and one high id per number, from
     * 1 to 7.
     */
    public static final int inter_day_test_b_1_highest = R.string.inter_day_test_b_1_highest;
    public static final int inter_day_test_b_1_high = R.string.inter_day_test_b_1_high;
    public static final int inter_day_test_b_2_highest = R.string.inter_day_test_b_2_highest;
    public static final int inter_day_test_b_2_high = R.string.inter_day_test_b_2_high;
    public static final int inter_day_test_b_3_highest = R.string.inter_day_test_b_3_highest;
    public static final int inter_day_test_b_3_high = R.string.inter_day_test_b_3_high;
    public static final int inter_day_test_b_4_highest = R.string.inter_day_test_b_4_highest;
    public static final int inter_day_test_b_4_high = R.string.inter_day_test_b_4_high;
    public static final int inter_day_test_b_5_highest = R.string.inter_day_test_b_5_highest;
    public static final int inter_day_test_b_5_high = R.string.inter_day_test_b_5_high;
    public static final int inter_day_test_b_6_highest = R.string.inter_day_test_b_6_highest;
    public static final int inter_day_test_b_6_high = R.string.inter_day_test_b_6_high;
    public static final int inter_day_test_b_7_highest = R.string.inter_day_test_b_7_highest;
    public static final int inter_day_test_b_7_high = R.string.inter_day_test_b_7_high;
    /**
     * The test_c group follows the same pattern, bringing the three groups to 3 × 7 × 2 = 42 ids.
     */
    public static final int inter_day_test_c_1_highest = R.string.inter_day_test_c_1_highest;
    public static final int inter_day_test_c_1_high = R.string.inter_day_test_c_1_high;
    public static final int inter_day_test_c_2_highest = R.string.inter_day_test_c_2_highest;
    public static final int inter_day_test_c_2_high = R.string.inter_day_test_c_2_high;
    public static final int inter_day_test_c_3_highest = R.string.inter_day_test_c_3_highest;
    public static final int inter_day_test_c_3_high = R.string.inter_day_test_c_3_high;
    public static final int inter_day_test_c_4_highest = R.string.inter_day_test_c_4_highest;
    public static final int inter_day_test_c_4_high = R.string.inter_day_test_c_4_high;
    public static final int inter_day_test_c_5_highest = R.string.inter_day_test_c_5_highest;
    public static final int inter_day_test_c_5_high = R.string.inter_day_test_c_5_high;
    public static final int inter_day_test_c_6_highest = R.string.inter_day_test_c_6_highest;
    public static final int inter_day_test_c_6_high = R.string.inter_day_test_c_6_high;
    public static final int inter_day_test_c_7_highest = R.string.inter_day_test_c_7_highest;
    public static final int inter_day_test_c_7_high = R.string.inter_day_test_c_7_high;

    /**
     * The private constructor keeps the class from being instantiated, so its fields are only read
     * statically.
     */
    private StringRes() {
    }
}
