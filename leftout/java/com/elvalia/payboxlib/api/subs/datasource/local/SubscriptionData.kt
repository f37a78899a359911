/*
 * Represents a locally stored subscription as one of two serializable states: NotVerified, with
 * purchase details such as order id and purchase time, or Verified, with transaction id, status
 * types and start and end dates. Every field defaults to null, so stored records missing fields
 * still deserialize.
 */
package com.elvalia.payboxlib.api.subs.datasource.local

import kotlinx.serialization.Serializable

@Serializable
sealed class SubscriptionData {

    @Serializable
    data class NotVerified(
        val invoiceToken: String? = null,
        val productId: String? = null,
        val userId: String? = null,
        val refreshSessionCount: Long? = null,
        val orderId: String? = null,
        val purchaseTime: Long? = null
    ) : SubscriptionData() {

    }

    @Serializable
    data class Verified(
        val invoiceToken: String? = null,
        val productId: String? = null,
        val userId: String? = null,
        val refreshSessionCount: Long? = null,
        val transactionId: String? = null,
        val mainStatusCode: Float? = null,
        val statusType: StatusType? = null,
        val subStatusType: SubStatusType? = null,
        val startDate: Long? = null,
        val endDate: Long? = null
    ) : SubscriptionData() {

    }

    companion object {
        /**
         * The starting state is a NotVerified with every field null.
         */
        fun createDefault(): NotVerified {
            return NotVerified()
        }
    }
}
