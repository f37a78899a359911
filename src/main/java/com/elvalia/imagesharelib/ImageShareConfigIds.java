/*
 * Holds named int constants, one per configuration name, whose values run consecutively from
 * 2131034112 in declaration order. All but one are compile-time constants;
 * isImageShareLibHomeButtonVisible is assigned in the static block instead.
 */
package com.elvalia.imagesharelib;

public final class ImageShareConfigIds {
    /**
     * Each following field is one greater than the one before, ending at 2131034148 for the
     * thirty-seventh name.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int auto_interstitials_enabled = 2131034114;
    public static final int banner_cache_enabled = 2131034115;
    public static final int campaign_attribution_enabled = 2131034116;
    public static final int config_materialPreferenceIconSpaceReserved = 2131034117;
    public static final int consent_request_enabled = 2131034118;
    public static final int disable_onboarding_premium_offering = 2131034119;
    public static final int disable_premium_offering = 2131034120;
    public static final int disable_relaunch_premium_offering = 2131034121;
    public static final int enable_contrast_checker = 2131034122;
    public static final int enable_system_alarm_service_default = 2131034123;
    public static final int enable_system_foreground_service_default = 2131034124;
    public static final int enable_system_job_service_default = 2131034125;
    public static final int in_app_updates_enabled = 2131034126;
    public static final int interstitial_muted = 2131034127;
    /**
     * Declared blank final and filled in by the static block, so this is not a constant
     * expression: other classes read it at run time after this class initializes instead of having
     * the number copied into their code, and it cannot be a switch case label.
     */
    public static final int isImageShareLibHomeButtonVisible;
    public static final int is_intro_enabled = 2131034129;
    public static final int is_paywall_fullscreen = 2131034130;
    public static final int mtrl_btn_textappearance_all_caps = 2131034131;
    public static final int ph_splash_light_status_bar = 2131034132;
    public static final int prevent_ad_fraud = 2131034133;
    public static final int rewarded_ad_precache_enabled = 2131034134;
    public static final int send_performance_events = 2131034135;
    public static final int show_contact_support_dialog = 2131034136;
    public static final int show_interstitial_on_happy_moment = 2131034137;
    public static final int show_interstitial_onboarding_basic = 2131034138;
    public static final int show_manage_subscriptions_settings_item = 2131034139;
    public static final int show_relaunch_on_resume = 2131034140;
    public static final int show_start_like_pro_after_intro = 2131034141;
    public static final int show_trial_on_cta = 2131034142;
    public static final int singular_enabled = 2131034143;
    public static final int staging_toto_enabled = 2131034144;
    public static final int toto_enabled = 2131034145;
    public static final int totolytics_enabled = 2131034146;
    public static final int wait_first_interstitial_on_ad_fraud = 2131034147;
    public static final int workmanager_test_configuration = 2131034148;

    static {
        // 2131034128 fills the gap between interstitial_muted at 2131034127 and is_intro_enabled
        // at 2131034129, keeping the sequence unbroken.
        isImageShareLibHomeButtonVisible = 2131034128;
    }
}
