/*
 * Converts a successful status result into verified subscription data by copying the plain fields
 * and resolving the numeric status codes to enum values. Mapping suspends until the analytics
 * session count is read.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.status

import com.elvalia.payboxlib.api.subs.datasource.local.StatusType
import com.elvalia.payboxlib.api.subs.datasource.local.SubStatusType
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.elvalia.analyticslib.eventbox.EventBox

class SubsStatusRemoteDataSourceResultMapper {
    suspend fun map(success: SubsStatusResult.Success): SubscriptionData.Verified {
        return SubscriptionData.Verified(
            invoiceToken = success.invoiceToken,
            productId = success.productId,
            userId = success.userId,
            // current session count from the analytics event box
            mmupId = EventBox.getSessionCount().map { it.toLong() }.first(),
            transactionId = success.transactionId,
            mainStatusCode = success.mainStatusCode,
            status = success.status?.code?.let {
                // The code is parsed as a float and then truncated to Int, so 2.0 and 2.7 both
                // match the type 2. When nothing matches, the status is null.
                val codeAsFloat = it.toFloat()
                StatusType.values().firstOrNull { statusType -> statusType.type == codeAsFloat.toInt() }
            },
            subStatus = success.subStatus?.code?.let {
                // The sub-status is matched by comparing decimal values built from the string
                // forms of both numbers. When nothing matches, the sub-status is null.
                val codeAsFloat = it.toFloat()
                SubStatusType.values().firstOrNull { statusType ->
                    statusType.type.toString().toBigDecimal() == codeAsFloat.toString().toBigDecimal()
                }
            },
            startDate = success.startDate,
            endDate = success.endDate
        )
    }
}
