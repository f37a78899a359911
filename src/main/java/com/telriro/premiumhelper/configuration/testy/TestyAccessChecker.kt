package com.telriro.premiumhelper.configuration.testy

import android.app.Application
import com.telriro.premiumhelper.PremiumHelper

/**
 * QA tools (secret settings, debug overlay) are open in debug mode and on devices with Testy access.
 */
object TestyAccessChecker {
    @JvmStatic
    fun canOpenSecretActivity(application: Application): Boolean =
        TestyConfiguration.isEnabled(application) || PremiumHelper.getInstance().configuration.isDebugMode()
}
