package com.telriro.premiumhelper.ui.settings

import android.app.Activity
import android.content.Intent
import com.telriro.premiumhelper.configuration.testy.TestyAccessChecker
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** PremiumHelper's settings screens for the host app. */
class SettingsApi internal constructor() {

    /** Opens the QA secret settings when this device has QA access; false when it has none. */
    suspend fun openSecretSettingActivity(activity: Activity): Boolean {
        val allowed = withContext(Dispatchers.IO) { TestyAccessChecker.canOpenSecretActivity(activity.application) }
        if (allowed) activity.startActivity(Intent(activity, PhSecretSettingsActivity::class.java))
        return allowed
    }
}
