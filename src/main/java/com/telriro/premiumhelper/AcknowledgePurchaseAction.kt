/*
 * Wraps one work request as a function that enqueues it as unique work on a given WorkManager.
 */
package com.telriro.premiumhelper

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class AcknowledgePurchaseAction(
    private val workRequest: OneTimeWorkRequest
) : (WorkManager) -> Unit {

    override fun invoke(workManager: WorkManager) {
        workManager.enqueueUniqueWork(
            "AcknowledgePurchaseWorker",
            ExistingWorkPolicy.KEEP,
            listOf(workRequest)
        )
    }
}
