/*
 * Decides from rateMode and a stored "rated" flag whether to ask at all. If not, it reports
 * EARLY_RETURN right away. Otherwise it starts a review request, and that request's completion and
 * failure listeners feed the InAppReview result listener. The result listener stores the flag on
 * SUCCESS and then reports. Every path ends in report, which records lastResult, sends the event
 * and runs onDone.
 */
package com.telriro.premiumhelper.ui.rate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.reviewlib.InAppReview
import com.elvalia.reviewlib.ReviewResult
import com.google.android.gms.tasks.TaskExecutors
import com.telriro.premiumhelper.Analytics
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.ui.lanvinex.LanviNex
import nb.ReviewFailureListener
import nb.ReviewSuccessListener

/**
 * Asks for a Play review through reviewlib's [InAppReview] as the current [rateMode] allows, reports
 * the result (analytics event "Rate_us_result") and then runs the caller's next step.
 */
class RateHelper(private val preferences: Preferences, private val analytics: Analytics) {

    /**
     * ONCE is the default, which keeps offering the flow until a review succeeds.
     */
    var rateMode: LanviNex.LanviNexRateMode = LanviNex.LanviNexRateMode.ONCE

    /** How the last rate flow ended. */
    var lastResult: ReviewResult? = null
        private set

    /** The user went through the review flow once. */
    val isRated: Boolean
        get() = preferences.sharedPreferences.getBoolean(KEY_RATED, false)

    fun showRateFlow(activity: AppCompatActivity, onDone: Function0<Unit>?) {
        val ask = when (rateMode) {
            LanviNex.LanviNexRateMode.NONE -> false
            // In ONCE mode the flow is offered only while KEY_RATED is unset.
            LanviNex.LanviNexRateMode.ONCE -> !isRated
            LanviNex.LanviNexRateMode.ALWAYS -> true
        }
        if (!ask) {
            report(ReviewResult.EARLY_RETURN, onDone)
            return
        }
        val inAppReview = InAppReview(activity)
        inAppReview.onReviewResultListener = { result ->
            if (result == ReviewResult.SUCCESS) {
                // The flag is stored only for SUCCESS. Any other result leaves it unset, so ONCE
                // mode asks again the next time.
                preferences.sharedPreferences.edit().putBoolean(KEY_RATED, true).apply()
            }
            report(result, onDone)
        }
        val request = inAppReview.reviewManager.requestReviewFlow()
        // The completion listener is added without an executor, so it runs on the main thread by
        // the Tasks default. The failure listener is given the main-thread executor explicitly.
        request.addOnCompleteListener(ReviewSuccessListener(inAppReview))
        request.addOnFailureListener(TaskExecutors.MAIN_THREAD, ReviewFailureListener(inAppReview))
    }

    private fun report(result: ReviewResult, onDone: Function0<Unit>?) {
        lastResult = result
        // The result's enum name is sent as the "result" parameter, for example "EARLY_RETURN"
        // when the mode forbids asking.
        analytics.sendEvent("Rate_us_result", Bundle().apply { putString("result", result.name) })
        onDone?.invoke()
    }

    private companion object {
        /**
         * A key in the shared preferences of the injected Preferences.
         */
        const val KEY_RATED = "rate_us_rated"
    }
}
