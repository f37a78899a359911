/*
 * Base Application whose final onCreate initializes PremiumHelper with a configuration built from
 * this application.
 */
package com.telriro.premiumhelper

import android.app.Application
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration

abstract class PremiumApplication : Application() {

    final override fun onCreate() {
        super.onCreate()

        PremiumHelper.initialize(this, PremiumHelperConfiguration.Builder(this).build())
    }
}
