package com.telriro.premiumhelper.util

import androidx.work.WorkManager
import com.telriro.premiumhelper.util.retry.performWithRetryInWorker

object CoroutineUtils {
    /** Runs the action on the work manager, retrying it when it throws. */
    suspend fun runWithWorkManager(workManager: WorkManager, action: (WorkManager) -> Unit) =
        performWithRetryInWorker(workManager, action)
}
