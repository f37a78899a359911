/*
 * Logs analytics events for subscription verification outcomes, tagged with the user id, the
 * elapsed time and the caller path. Each function suspends until the user id flow emits its first
 * value, then logs one event with three parameters.
 */
package com.elvalia.payboxlib.api.subs.repository

import kotlinx.coroutines.flow.first
import net.elvalia.analyticslib.eventbox.EventBoxHolder

object SubscriptionRepositoryAnalytics {

    suspend fun sendVerifyFailedEvent(elapsedTime: Int, type: SubscriptionRepositoryVerifyCallerType) {

        val userId = EventBoxHolder.getUserIdFlow().first()

        // SYNC maps to subscription_sync and PURCHASE to subscription_purchase; the when has no
        // else branch, so a new enum constant fails to compile until it is mapped here.
        val typeId = when (type) {
            SubscriptionRepositoryVerifyCallerType.SYNC -> "subscription_sync"
            SubscriptionRepositoryVerifyCallerType.PURCHASE -> "subscription_purchase"
        }

        EventBoxHolder.logEvent(
            eventName = "purchaseVerifyFailed",
            eventParams = arrayOf(
                "user_id" to userId,
                "elapsed_time" to elapsedTime,
                "type" to typeId,
            ),
        )
    }

    /**
     * Sends the same parameters as the failure event; only the event name differs.
     */
    suspend fun sendVerifySuccessEvent(elapsedTime: Int, type: SubscriptionRepositoryVerifyCallerType) {

        val userId = EventBoxHolder.getUserIdFlow().first()

        val typeId = when (type) {
            SubscriptionRepositoryVerifyCallerType.SYNC -> "subscription_sync"
            SubscriptionRepositoryVerifyCallerType.PURCHASE -> "subscription_purchase"
        }

        EventBoxHolder.logEvent(
            eventName = "purchaseVerifySuccess",
            eventParams = arrayOf(
                "user_id" to userId,
                "elapsed_time" to elapsedTime,
                "type" to typeId,
            ),
        )
    }
}
