/*
 * Failure callback for the toto config request. It stamps the toto end time in startup analytics
 * when that data exists, then sets the shared AtomicReference to false so its holder can read the
 * failure.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.util.PHResult

import java.util.concurrent.atomic.AtomicReference

internal class PremiumHelperInitTotoConfigClosure2x2(
    private val result: AtomicReference<Boolean?>
) : (PHResult.Failure) -> Unit {

    override fun invoke(failure: PHResult.Failure) {
        StartupPerformanceTracker.getInstance().analyticsData?.totoConfigEndTimestamp = System.currentTimeMillis()
        result.set(false)
    }
}
