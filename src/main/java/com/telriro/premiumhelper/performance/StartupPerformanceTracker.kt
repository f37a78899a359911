/*
 * Holds one tracker for the whole process. Its analyticsData stays null until onStartupStarted
 * runs; that call sets the start timestamp, and the other timestamps and flags keep their defaults
 * until code sets them.
 */
package com.telriro.premiumhelper.performance

/**
 * Times of this process's start, for the start-up analytics.
 */
class StartupPerformanceTracker private constructor() {

    class AnalyticsData(
        var startTimestamp: Long = System.currentTimeMillis(),
        var totoConfigEndTimestamp: Long = 0L,
        var phEndTimestamp: Long = 0L,
        var isSplashScreenShown: Boolean = false,
        var launchedByUser: Boolean = false,
    )

    var analyticsData: AnalyticsData? = null

    fun onStartupStarted() {
        // Each call replaces the previous data, so the start time is the one from the latest call.
        analyticsData = AnalyticsData()
    }

    companion object {
        private val instance = StartupPerformanceTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
