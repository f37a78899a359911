package com.telriro.premiumhelper

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/**
 * PremiumHelper's stored state: purchase flag, consent skip, install id and counters.
 */
class Preferences(application: Application) {

    val sharedPreferences: SharedPreferences =
        application.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)

    var isPremium: Boolean
        get() = sharedPreferences.getBoolean(KEY_HAS_ACTIVE_PURCHASE, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_HAS_ACTIVE_PURCHASE, value).apply()

    fun isConsentRequestSkipped(): Boolean = sharedPreferences.getBoolean(KEY_CONSENT_REQUEST_SKIPPED, false)

    /** A random id made on first use; it seeds this install's choice of weighted config values. */
    val installId: String
        get() = sharedPreferences.getString(KEY_INSTALL_ID, null)
            ?: UUID.randomUUID().toString().also { sharedPreferences.edit().putString(KEY_INSTALL_ID, it).apply() }

    fun put(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long = sharedPreferences.getLong(key, defaultValue)

    companion object {
        const val KEY_HAS_ACTIVE_PURCHASE = "has_active_purchase"
        const val KEY_CONSENT_REQUEST_SKIPPED = "consent_request_skipped"
        const val KEY_INSTALL_ID = "install_id"
    }
}
