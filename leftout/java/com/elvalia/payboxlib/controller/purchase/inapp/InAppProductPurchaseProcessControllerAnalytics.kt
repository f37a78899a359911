/*
 * Reports to analytics, through EventBox's default target, whether verifying an in-app purchase
 * failed or succeeded. Each event carries the user id, the caller's elapsed time and the type
 * "in_app_purchase".
 */
package com.elvalia.payboxlib.controller.purchase.inapp

import kotlinx.coroutines.flow.first
import net.elvalia.analyticslib.eventbox.EventBox

object InAppProductPurchaseProcessControllerAnalytics {

    suspend fun sendVerifyFailedEvent(elapsedTime: Int) {
        // Suspends until the user-id flow emits. If that flow completes without a value, first()
        // throws before sendToDefault runs, so no event goes out.
        EventBox.sendToDefault(
            "purchaseVerifyFailed",
            "user_id" to EventBox.getUserId().first(),
            "elapsed_time" to elapsedTime,
            "type" to "in_app_purchase"
        )
    }

    suspend fun sendVerifySuccessEvent(elapsedTime: Int) {
        // The fields match the failure event; only the event name differs.
        EventBox.sendToDefault(
            "purchaseVerifySuccess",
            "user_id" to EventBox.getUserId().first(),
            "elapsed_time" to elapsedTime,
            "type" to "in_app_purchase"
        )
    }
}
