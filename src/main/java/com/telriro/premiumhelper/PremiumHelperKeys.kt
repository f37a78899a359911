/*
 * Lists each setting as a ConfigurationEntry: a key and a default. The type of the default decides
 * how Configuration.parse reads a raw remote string. Example: ph_background_interstitial_threshold
 * has the default 0L, so a raw 30 gives 30L and a raw abc falls back to 0. Configuration.get
 * returns the default when neither Toto nor Remote Config has the key.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.configuration.ConfigurationEntry

/**
 * The configuration keys PremiumHelper reads, each with its default.
 */
object PremiumHelperKeys {
    /**
     * For Boolean entries, a remote value other than true or false (case and surrounding spaces
     * ignored) keeps the default shown.
     */
    @JvmField val PH_CONSENT_REQUEST_ENABLED = ConfigurationEntry("ph_consent_request_enabled", true)
    @JvmField val PH_SINGULAR_ENABLED = ConfigurationEntry("ph_singular_enabled", false)
    @JvmField val PH_SHOW_MANAGE_SUBSCRIPTIONS_SETTINGS_ITEM = ConfigurationEntry("ph_show_manage_subscriptions_settings_item", true)
    @JvmField val PH_TERMS_URL = ConfigurationEntry("ph_terms_url", "https://www.elvalia.com/terms")
    @JvmField val PH_PRIVACY_URL = ConfigurationEntry("ph_privacy_url", "https://www.elvalia.com/privacy")
    @JvmField val PH_IS_PAYWALL_FULLSCREEN = ConfigurationEntry("ph_is_paywall_fullscreen", false)
    /**
     * String entries are taken as they come, since parse never rejects a string.
     */
    @JvmField val PH_MAIN_SKU = ConfigurationEntry("ph_main_sku", "weekly8")
    @JvmField val PH_MAIN_OFFER_SKU = ConfigurationEntry("ph_main_offer_sku", "yearly8b")
    @JvmField val PH_ONE_TIME_OFFER_SKU = ConfigurationEntry("ph_one_time_offer_sku", "yearly8b")
    @JvmField val PH_ONE_TIME_OFFER_OLD_PRICE_SKU = ConfigurationEntry("ph_one_time_offer_old_price_sku", "weekly8")
    @JvmField val PH_SHOW_TRIAL_ON_CTA = ConfigurationEntry("ph_show_trial_on_cta", true)
    @JvmField val PH_PAYWALL = ConfigurationEntry("ph_paywall", "")
    @JvmField val PH_ONBOARDING_LAYOUT_VARIANT = ConfigurationEntry("ph_onboarding_layout_variant", "")
    @JvmField val IS_SKIP_RELAUNCH = ConfigurationEntry("is_skip_relaunch", false)
    @JvmField val PH_ADS_PROVIDER = ConfigurationEntry("ph_ads_provider", "admob")
    @JvmField val PH_INTERSTITIAL_CAPPING_TYPE = ConfigurationEntry("ph_interstitial_capping_type", "global")
    @JvmField val PH_PREVENT_AD_FRAUD = ConfigurationEntry("ph_prevent_ad_fraud", false)
    /**
     * A Long default, so the remote value must parse as a whole number or 0 is used.
     */
    @JvmField val PH_BACKGROUND_INTERSTITIAL_THRESHOLD = ConfigurationEntry("ph_background_interstitial_threshold", 0L)
}
