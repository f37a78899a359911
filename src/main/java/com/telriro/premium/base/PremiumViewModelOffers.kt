/*
 * Starts the one-time offer countdown after offers load, but only when that offer applies. The
 * main dispatcher keeps the offerTimer check and its assignment on one thread, so repeated calls
 * create at most one timer.
 */
package com.telriro.premium.base

import com.telriro.premiumhelper.PremiumHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Starts the one-time offer countdown once, counting from the stored offer start time
internal suspend fun PremiumBaseViewModel.handleOffersLoaded() {
    if (isOneTimeOfferAvailable && !isStartLikeAPro) {
        withContext(Dispatchers.Main.immediate) {
            if (offerTimer == null) {
                PremiumHelper.getInstance().setFirstTimeOfferStartTime()
                val offerTimerMs = PremiumHelper.getInstance().getOneTimeOfferCountDownTimeInMillis()
                val timer = PaywallCountdownTimer(offerTimerMs, this@handleOffersLoaded)
                offerTimer = timer
                timer.start()
            }
        }
    }
}
