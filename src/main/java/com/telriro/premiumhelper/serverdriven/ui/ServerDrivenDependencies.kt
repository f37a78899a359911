/*
 * Bundles the configuration and application with the PremiumHelper singleton, which is fetched
 * once at construction, so the view model can read them together.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.app.Application

import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration

internal class ServerDrivenDependencies(
    val configuration: Configuration,
    val application: Application
) {
    val premiumHelper: PremiumHelper

    init {
        premiumHelper = PremiumHelper.getInstance()
    }
}
