package com.telriro.premiumhelper

import android.app.Application
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts the ads SDK once the configuration is known; users with a purchase get no ads.
 */
class AdManager(private val application: Application, private val preferences: Preferences) {

    val isInitialized = MutableStateFlow(false)

    var preventAdFraud = false
        private set

    fun init(preventAdFraud: Boolean) {
        this.preventAdFraud = preventAdFraud
        if (preferences.isPremium || isInitialized.value) return
        MobileAds.initialize(application)
        isInitialized.value = true
    }
}
