/*
 * Opens the secret settings screen from the settings fragment through the PremiumHelper settings
 * API.
 */
package com.telriro.premiumhelper.ui.settings

import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.PremiumHelper

internal suspend fun PhSettingsFragment.openSecretSettingsIfAvailable() {
    // Does nothing if the host activity is not an AppCompatActivity.
    val activity = requireActivity() as? AppCompatActivity ?: return
    PremiumHelper.getInstance().settingsApi.openSecretSettingActivity(activity)
}
