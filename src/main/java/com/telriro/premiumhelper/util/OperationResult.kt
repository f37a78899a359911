package com.telriro.premiumhelper.util

/**
 * Outcome of a store or server operation.
 */
sealed class OperationResult<out T> {
    class Success<out T>(val value: T) : OperationResult<T>()
    class Failure(val error: String?) : OperationResult<Nothing>()

    /** A purchase-history update that failed with [error]. */
    class PurchaseHistoryResult(val error: Throwable?) : OperationResult<Nothing>()
}
