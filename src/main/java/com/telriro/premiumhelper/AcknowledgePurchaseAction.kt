package com.telriro.premiumhelper

import androidx.work.ExistingWorkPolicy

class AcknowledgePurchaseAction(
    private val workRequest: androidx.work.q_2
) : (androidx.work.multiprocess.q_2) -> Unit {

    override fun invoke(workManager: androidx.work.multiprocess.q_2) {
        // KEEP keeps unfinished work under this unique name, so a second request is dropped.
        workManager.c(
            "AcknowledgePurchaseWorker",
            ExistingWorkPolicy.KEEP,
            listOf(workRequest)
        )
    }
}
