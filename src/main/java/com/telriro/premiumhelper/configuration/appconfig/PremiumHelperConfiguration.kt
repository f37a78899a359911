package com.telriro.premiumhelper.configuration.appconfig

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo

/**
 * What the host app tells PremiumHelper at start.
 */
class PremiumHelperConfiguration private constructor(
    val mainActivityClass: Class<out Activity>?,
    val isDebugMode: Boolean,
) {
    class Builder(private val application: Application) {
        private var mainActivityClass: Class<out Activity>? = null
        private var isDebugMode: Boolean =
            (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        fun mainActivityClass(activityClass: Class<out Activity>) = apply { mainActivityClass = activityClass }

        fun isDebugMode(debug: Boolean) = apply { isDebugMode = debug }

        fun build() = PremiumHelperConfiguration(mainActivityClass, isDebugMode)
    }
}
