/*
 * Models a status lookup as either a failure holding its exception or a success whose fields may
 * each be null.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.status

import com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model.SubscriptionStatus

sealed class SubsStatusResult {

    data class Failed(val throwable: Exception) : SubsStatusResult()

    /**
     * Status objects stay raw here, and the mapper turns their codes into enums.
     */
    data class Success(
        val userId: String?,
        val invoiceToken: String?,
        val transactionId: String?,
        val productId: String?,
        val mainStatusCode: Float?,
        val status: SubscriptionStatus?,
        val subStatus: SubscriptionStatus?,
        val startDate: Long?,
        val endDate: Long?
    ) : SubsStatusResult()
}
