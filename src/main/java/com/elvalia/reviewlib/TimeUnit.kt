package com.elvalia.reviewlib

/** The unit of a review period: a day, a week (7 days) or a month (30 days). */
enum class TimeUnit {
    DAY,
    WEEK,
    MONTH
}
