/*
 * Represents the stored in-app purchase state as a serializable sealed type. It is either an
 * unverified record whose token and product id may be null, or a verified record wrapping one
 * InAppProductDataItem.
 */
package com.elvalia.payboxlib.api.inapp.datasource.local

import kotlinx.serialization.Serializable

@Serializable
internal sealed class InAppProductData {

    companion object {
        fun createNotVerified(): NotVerified {
            return NotVerified(purchaseToken = null, productId = null)
        }
    }

    @Serializable
    data class NotVerified(
        val purchaseToken: String?,
        val productId: String?
    ) : InAppProductData()

    @Serializable
    data class Verified(
        val inAppProduct: InAppProductDataItem,
    ) : InAppProductData()
}
