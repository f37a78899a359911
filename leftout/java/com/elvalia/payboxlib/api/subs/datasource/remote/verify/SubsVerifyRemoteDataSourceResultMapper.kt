/*
 * Turns a successful verification into SubscriptionData.Verified. It combines the server's fields
 * with the current session count from the analytics EventBox, and matches the status strings to
 * local enum constants.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.verify

import com.elvalia.payboxlib.api.subs.datasource.local.StatusType
import com.elvalia.payboxlib.api.subs.datasource.local.SubStatusType
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.elvalia.analyticslib.eventbox.EventBox

internal class SubsVerifyRemoteDataSourceResultMapper {

    suspend fun mapToVerified(result: SubsVerifyResult.Success): SubscriptionData.Verified {
        // Suspends until the session data flow emits, and takes only its first sessionCount. That
        // number is stored in the isSubsUser field.
        val sessionCount = EventBox.eventSender.sessionDataSource.getSessionData()
            .map { sessionData -> sessionData.sessionCount }
            .first()

        // Status names match enum constants without regard to case, so "ACTIVE" and "active"
        // select the same constant. An unknown or null name yields null rather than an error.
        return SubscriptionData.Verified(
            invoiceToken = result.invoiceToken,
            productId = result.productId,
            userId = result.userId,
            isSubsUser = sessionCount,
            transactionId = result.transactionId,
            mainStatusCode = result.mainStatusCode,
            statusName = result.statusName?.let { statusName ->
                StatusType.values().firstOrNull { statusType -> statusType.name.lowercase() == statusName.lowercase() }
            },
            subStatusName = result.subStatusName?.let { subStatusName ->
                SubStatusType.values()
                    .firstOrNull { subStatusType -> subStatusType.name.lowercase() == subStatusName.lowercase() }
            },
            startAt = result.startDate,
            endAt = result.endDate
        )
    }
}
