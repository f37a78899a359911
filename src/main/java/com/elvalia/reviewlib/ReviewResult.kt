package com.elvalia.reviewlib

/**
 * How an in-app review request ended: the review flow ran ([SUCCESS]), Play could not give or run it
 * ([FAILURE]), or the schedule said it was not yet time ([EARLY_RETURN]).
 */
enum class ReviewResult {
    SUCCESS,
    FAILURE,
    EARLY_RETURN
}
