package com.telriro.premiumhelper.ui.relaunch

import com.telriro.premiumhelper.PremiumHelper
import kotlinx.coroutines.launch

/**
 * After the relaunch paywall: re-reads the purchases so a purchase just made counts at once.
 */
class RelaunchHelper internal constructor(private val helper: PremiumHelper) {

    /** An activity of the relaunch flow (a paywall); the relaunch coordinator closes it. */
    interface Callback

    fun onPostPurchase() {
        helper.phScope.launch { helper.billing.getPurchases() }
    }
}
