/*
 * Counts down a paywall discount once per second and writes the remaining time to the view model's
 * timer text as hours, minutes and seconds. When it ends, it clears the view model's timer and
 * calls the delegate's onContinue with null.
 */
package com.telriro.premium.base

import android.os.CountDownTimer

import java.util.Locale
import java.util.concurrent.TimeUnit

class PaywallCountdownTimer(
    millisInFuture: Long,
    val viewModel: PremiumBaseViewModel
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Hours wrap modulo 24, so 90,061,000 ms (25 h 1 min 1 s) shows as 01:01:01.
        val timerString = String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24,
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )

        viewModel.timerText.value = timerString
    }

    override fun onFinish() {
        viewModel.offerTimer = null
        viewModel.premiumDelegate.onContinue(null)
    }
}
