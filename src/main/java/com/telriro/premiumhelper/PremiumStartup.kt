package com.telriro.premiumhelper

/**
 * Counts the app's starts once PremiumHelper is ready.
 */
class PremiumStartup(private val preferences: Preferences) {

    val startCount: Long
        get() = preferences.getLong(KEY_START_COUNT, 0L)

    fun start() {
        preferences.put(KEY_START_COUNT, startCount + 1)
    }

    companion object {
        const val KEY_START_COUNT = "app_start_counter"
    }
}
