/*
 * Models the decision on whether a new purchase should replace an existing subscription: either a
 * reason not to, or the old purchase token and a replacement mode.
 */
package com.elvalia.payboxlib.client.purchase.replacement

import com.android.billingclient.api.BillingFlowParams

sealed class SubscriptionReplacementData {

    data class DoNotReplace(val reason: Reason) : SubscriptionReplacementData() {

        enum class Reason {
            UNSUPPORTED_PURCHASE_TYPE,
            NO_SUBSCRIPTION_FOUND,
            BILLING_CLIENT_ERROR
        }

    }

    /**
     * Replacement mode defaults to CHARGE_FULL_PRICE unless the caller passes another mode.
     */
    data class Replace(
        val oldToken: String,
        val replacementMode: Int = BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE
    ) : SubscriptionReplacementData()

}
