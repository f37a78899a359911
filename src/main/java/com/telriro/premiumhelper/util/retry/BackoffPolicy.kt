package com.telriro.premiumhelper.util.retry

/**
 * How long to wait before the given retry (1 for the first).
 */
interface BackoffPolicy {
    fun nextDelay(attempt: Int): Long
}

/** One second more for each retry. */
class DefaultBackoff : BackoffPolicy {
    override fun nextDelay(attempt: Int): Long = 1000L * attempt
}

/** Doubles from initialDelay, never above maxDelay. */
class ExponentialBackoff(private val initialDelay: Long, private val maxDelay: Long) : BackoffPolicy {
    override fun nextDelay(attempt: Int): Long {
        val shift = (attempt - 1).coerceIn(0, 30)
        return minOf(initialDelay shl shift, maxDelay)
    }
}
