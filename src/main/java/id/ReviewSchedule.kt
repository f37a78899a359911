package id

import com.elvalia.reviewlib.TimeUnit

/**
 * When the share screen may ask for an in-app review: once every [period] [unit]s since the last check;
 * with [waitForFirstPeriod] the first open only starts the clock.
 */
data class ReviewSchedule(
    val unit: TimeUnit,
    val period: Long,
    val waitForFirstPeriod: Boolean
)
