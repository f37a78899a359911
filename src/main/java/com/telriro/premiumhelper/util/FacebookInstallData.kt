package com.telriro.premiumhelper.util

import android.app.Application
import android.net.Uri

/**
 * Facebook's attribution id for this device, read from the Facebook app's provider when it is
 * installed, and kept in PremiumHelper's preferences.
 */
class FacebookInstallData(private val application: Application) {

    fun load(): String? {
        val id = application.contentResolver.query(
            Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider"),
            arrayOf("aid"), null, null, null
        )?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        if (id != null) {
            application.getSharedPreferences("premium_helper_data", 0).edit().putString("facebook_attribution_id", id).apply()
        }
        return id
    }
}
