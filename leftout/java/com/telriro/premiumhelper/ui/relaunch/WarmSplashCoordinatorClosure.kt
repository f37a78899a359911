/*
 * Waits the given duration, then closes the warm splash through the coordinator, or, if the scope
 * is no longer active, finishes and clears the coordinator's stored splash activity.
 */
package com.telriro.premiumhelper.ui.relaunch

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Closure function to handle the warm splash closure logic.
 */
suspend fun CoroutineScope.scheduleWarmSplashClosure(
    duration: Long,
    coordinator: WarmSplashCoordinator,
    activity: Activity
) {
    delay(duration)

    if (isActive) {
        // The passed activity must be an AppCompatActivity here.
        coordinator.closeWarmSplash(activity as AppCompatActivity)
    } else {
        coordinator.getWarmSplashActivity()?.finish()
        coordinator.setWarmSplashActivity(null)
    }
}
