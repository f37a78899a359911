package com.telriro.premiumhelper

import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration

/**
 * The relaunch discount: when it started and when it ends. A discount runs once per install.
 */
class DiscountRepository(private val preferences: Preferences) {

    val startTime: Long get() = preferences.getLong(KEY_DISCOUNT_START, 0L)

    val isStarted: Boolean get() = startTime != 0L

    /** Starts the discount now for [durationMillis]; a discount already started keeps its times. */
    fun startApplying(configuration: PremiumHelperConfiguration, durationMillis: Long) {
        if (isStarted) return
        val now = System.currentTimeMillis()
        preferences.put(KEY_DISCOUNT_START, now)
        preferences.put(KEY_DISCOUNT_END, now + durationMillis)
    }

    fun isActive(now: Long = System.currentTimeMillis()): Boolean =
        isStarted && now < preferences.getLong(KEY_DISCOUNT_END, 0L)

    companion object {
        const val KEY_DISCOUNT_START = "discount_start_time"
        const val KEY_DISCOUNT_END = "discount_end_time"
    }
}
