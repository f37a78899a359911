/*
 * Holds the two outcomes of a verification. Success carries the server's nullable fields, with
 * dates as Long and the status code as Float, and Failed carries the causing exception.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.verify

internal sealed class SubsVerifyResult {
    internal data class Success(
        val invoiceToken: String?,
        val transactionId: String?,
        val userId: String?,
        val productId: String?,
        val mainStatusCode: Float?,
        val statusName: String?,
        val subStatusName: String?,
        val startDate: Long?,
        val endDate: Long?
    ) : SubsVerifyResult()

    internal data class Failed(val throwable: Exception) : SubsVerifyResult()
}
