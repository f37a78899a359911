/*
 * Models the outcome of a status lookup as one of two cases. Success carries ids and credit
 * counts, while Failed carries an IllegalStateException. Both subclasses hand-write equals,
 * hashCode and toString in the shape a data class would generate. Callers can therefore compare
 * results by value and branch with a when over the two cases.
 */
package com.elvalia.payboxlib.api.inapp.datasource.remote.status

sealed class InAppStatusResult {
    class Success(
        val invoiceToken: String?,
        val transactionId: String?,
        val productId: String?,
        val creditsInUse: Int,
        val creditsRemaining: Int,
        val creditsInTotal: Int,
    ) : InAppStatusResult() {
        /**
         * Two Success values are equal only when all six fields match. Nullable strings compare by
         * value, so two nulls count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false

            if (invoiceToken != other.invoiceToken) return false
            if (transactionId != other.transactionId) return false
            if (productId != other.productId) return false
            if (creditsInUse != other.creditsInUse) return false
            if (creditsRemaining != other.creditsRemaining) return false
            if (creditsInTotal != other.creditsInTotal) return false

            return true
        }

        override fun hashCode(): Int {
            // A null string contributes 0. For example, all-null strings with counts 1, 2 and 3
            // give 0, 0, 0, then 1, then 31*1+2=33, then 31*33+3=1026.
            var result = invoiceToken?.hashCode() ?: 0
            result = 31 * result + (transactionId?.hashCode() ?: 0)
            result = 31 * result + (productId?.hashCode() ?: 0)
            result = 31 * result + creditsInUse
            result = 31 * result + creditsRemaining
            result = 31 * result + creditsInTotal
            return result
        }

        override fun toString(): String {
            return "Success(" +
                    "invoiceToken=$invoiceToken, " +
                    "transactionId=$transactionId, " +
                    "productId=$productId, " +
                    "creditsInUse=$creditsInUse, " +
                    "creditsRemaining=$creditsRemaining, " +
                    "creditsInTotal=$creditsInTotal" +
                    ")"
        }
    }

    class Failed(
        val throwable: IllegalStateException
    ) : InAppStatusResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failed) return false
            // This defers to the exception's own equals, which for exceptions is identity. Two
            // Failed values built from distinct exceptions with the same message are therefore not
            // equal.
            if (throwable != other.throwable) return false
            return true
        }

        override fun hashCode(): Int {
            return throwable.hashCode()
        }

        override fun toString(): String {
            return "Failed(throwable=$throwable)"
        }
    }
}
