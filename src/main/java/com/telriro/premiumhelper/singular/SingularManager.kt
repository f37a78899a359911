package com.telriro.premiumhelper.singular

import android.app.Application
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.telriro.premiumhelper.PremiumHelperKeys
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.util.AppInstanceId
import logging.AppLog
import kotlinx.coroutines.launch
import scope.PhScope

/**
 * Manages Singular SDK initialization.
 * Initializes the Singular SDK with API credentials and a custom user ID.
 */
class SingularManager(
    private val application: Application,
    private val phScope: PhScope,
    private val configuration: Configuration,
    private val appInstanceId: AppInstanceId
) {

    /**
     * Initialize the Singular SDK with API key, secret key, and custom user ID.
     * Gated by the PH_SINGULAR_ENABLED configuration value; fetches
     * the user ID before initializing Singular.
     */
    fun initializeSingular() {
        // When disabled, no coroutine is launched and the Singular SDK stays uninitialized for
        // this process.
        if (!configuration.get(PremiumHelperKeys.PH_SINGULAR_ENABLED)) {
            AppLog.i("[SingularManager] initializeSingular() called. Singular disabled by configuration.")
            return
        }

        try {
            // The user ID is fetched asynchronously before the SDK is initialized
            phScope.launch {
                AppLog.i("[SingularManager] Starting to fetch userId")
                // Singular.init runs only after this fetch returns, so the SDK is always
                // configured with the custom user ID.
                val userId = appInstanceId.fetch()
                AppLog.i("[SingularManager] userId fetched, value=$userId")

                // Both credentials come from string resources; these must be defined in the app or
                // getString throws.
                val singularConfig = SingularConfig(
                    application.getString(R.string.ph_singular_api_key),
                    application.getString(R.string.ph_singular_secret_key)
                ).withCustomUserId(userId)
                Singular.init(application, singularConfig)
                AppLog.i("[SingularManager] SDK initialized successfully")
            }
        } catch (e: Exception) {
            AppLog.i("[SingularManager] SDK initialization failed:${e.message}")
        }
    }
}
