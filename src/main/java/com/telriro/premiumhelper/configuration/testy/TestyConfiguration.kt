package com.telriro.premiumhelper.configuration.testy

import android.app.Application
import android.content.Context

/**
 * QA ("Testy") access: granted on a device by the testers' flag in the app's preferences.
 */
object TestyConfiguration {
    const val PREFERENCES = "ph_testy"
    const val KEY_ENABLED = "testy_enabled"

    @JvmStatic
    fun isEnabled(application: Application): Boolean =
        application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, false)
}
