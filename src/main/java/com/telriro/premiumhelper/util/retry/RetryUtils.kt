/*
 * Retries a suspending block with a backoff delay between attempts, and decides after each
 * attempt, from a thrown error or an unwanted result, whether to try again.
 * performWithRetryInWorker runs a WorkManager action up to five times. withRetry retries an
 * OperationResult block up to ten times.
 */
package com.telriro.premiumhelper.util.retry

import androidx.work.WorkManager
import com.telriro.premiumhelper.util.OperationResult
import com.telriro.premiumhelper.util.handleException
import kotlinx.coroutines.delay

/**
 * With times 0 the loop never runs and an IllegalStateException is thrown.
 */
internal suspend fun <T> performWithRetry(
    times: Int,
    backoff: BackoffPolicy,
    shouldRetryOnException: (Throwable) -> Boolean,
    shouldRetryOnResult: ((T) -> Boolean)?,
    block: suspend () -> T
): T {
    var error: Throwable? = null
    repeat(times) { i ->
        try {
            val result = block()
            // The last attempt's result is returned even when it is unwanted: with times 10, a
            // tenth Failure comes back as is.
            if (shouldRetryOnResult == null || !shouldRetryOnResult(result) || i == times - 1) {
                return result
            }
            // waiting before a retry on an unwanted result is covered by the exception handling below
            val delay = backoff.nextDelay(i + 1)
            delay(delay)
        } catch (e: Throwable) {
            error = e

            if (!shouldRetryOnException(e) || i == times - 1) {
                throw e
            }
            // Delays are keyed by the next attempt number, so the first wait uses 1.
            val delay = backoff.nextDelay(i + 1)
            delay(delay)
        }
    }

    throw error ?: IllegalStateException("performWithRetry failed")
}

suspend fun performWithRetryInWorker(worker: WorkManager, action: (WorkManager) -> Unit) {
    performWithRetry(
        times = 5,
        backoff = DefaultBackoff(),
        shouldRetryOnException = ExceptionHandlerAdapter(::handleException),
        shouldRetryOnResult = null
    ) {
        action(worker)
    }
}

internal suspend fun withRetry(block: suspend () -> OperationResult<Any>): OperationResult<Any> {
    return performWithRetry(
        times = 10,
        backoff = ExponentialBackoff(initialDelay = 100, maxDelay = 500),
        shouldRetryOnException = LogAndRetryPredicate(),
        shouldRetryOnResult = IsNotFailurePredicate().let { isNotFailure -> { result -> !isNotFailure(result) } },
        block = block
    )
}
