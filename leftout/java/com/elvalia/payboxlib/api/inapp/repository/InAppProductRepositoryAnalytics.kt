/*
 * Records purchase verification outcomes through EventBoxHolder: each call waits for the first
 * user id from its flow, maps the caller type to a label and logs a failure or success event with
 * the elapsed time.
 */
package com.elvalia.payboxlib.api.inapp.repository

import kotlinx.coroutines.flow.first
import net.elvalia.analyticslib.eventbox.EventBoxHolder

internal object InAppProductRepositoryAnalytics {

  suspend fun sendVerifyFailedEvent(
    elapsedTime: Int,
    type: InAppProductRepositoryVerifyCallerType
  ) {
    val logBox = EventBoxHolder
    val userId = logBox.userIdFlow().first()
    // As an expression, this when must cover every caller type, so adding a type fails the build
    // here and in the success event until each gets a label.
    val verifyType = when (type) {
      InAppProductRepositoryVerifyCallerType.SYNC -> "in_app_sync"
      InAppProductRepositoryVerifyCallerType.PURCHASE -> "in_app_purchase"
    }

    logBox.logEvent(
        event = "purchaseVerifyFailed",
        params = arrayOf(
            "user_id" to userId,
            "elapsed_time" to elapsedTime,
            "type" to verifyType
        )
    )
  }

  suspend fun sendVerifySuccessEvent(
    elapsedTime: Int,
    type: InAppProductRepositoryVerifyCallerType
  ) {
    val logBox = EventBoxHolder
    val userId = logBox.userIdFlow().first()
    val verifyType = when (type) {
      InAppProductRepositoryVerifyCallerType.SYNC -> "in_app_sync"
      InAppProductRepositoryVerifyCallerType.PURCHASE -> "in_app_purchase"
    }

    logBox.logEvent(
        event = "purchaseVerifySuccess",
        params = arrayOf(
            "user_id" to userId,
            "elapsed_time" to elapsedTime,
            "type" to verifyType
        ),
    )
  }
}
