/*
 * Success callback for the toto config request; it ignores the result value. It stamps the toto
 * end time in startup analytics if present, resets timeCapping's last call time and stores the
 * time under toto_get_config_timestamp.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker

internal class PremiumHelperInitTotoConfigClosure2x1(
    private val helper: PremiumHelper
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        StartupPerformanceTracker.getInstance().analyticsData?.totoConfigEndTimestamp = System.currentTimeMillis()
        helper.timeCapping.lastCallTimestamp = System.currentTimeMillis()
        helper.analytics.putLong(
            System.currentTimeMillis(),
            "toto_get_config_timestamp"
        )
    }
}
