/*
 * Reports the outcome of an in-app purchase verification sync to EventBox, sending the caller's
 * elapsed time, "in_app_sync" as the type, and the first value of EventBox.eventFlow() as the user
 * id.
 */
package com.elvalia.payboxlib.controller.sync

import kotlinx.coroutines.flow.first
import net.elvalia.analyticslib.eventbox.EventBox

internal object InAppProductSyncControllerAnalytics {
    suspend fun sendVerifyFailedEvent(elapsedTime: Int) {
        // first() suspends until the flow emits, so no event is sent before a value exists, and it
        // throws if the flow completes without emitting.
        val userId = EventBox.eventFlow().first()
        EventBox.sendEvent(
            eventName = "purchaseVerifyFailed",
            params = arrayOf(
                "user_id" to userId,
                "elapsed_time" to elapsedTime,
                "type" to "in_app_sync"
            )
        )
    }

    suspend fun sendVerifySuccessEvent(elapsedTime: Int) {
        val userId = EventBox.eventFlow().first()
        EventBox.sendEvent(
            eventName = "purchaseVerifySuccess",
            params = arrayOf(
                "user_id" to userId,
                "elapsed_time" to elapsedTime,
                "type" to "in_app_sync"
            )
        )
    }
}
