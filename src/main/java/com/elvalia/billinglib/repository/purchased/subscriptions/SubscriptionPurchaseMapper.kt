/*
 * Converts Play Billing purchases into SubscriptionPurchasedItem rows for the local store,
 * dropping every purchase not in the PURCHASED state.
 */
package com.elvalia.billinglib.repository.purchased.subscriptions

import com.android.billingclient.api.Purchase
import com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedItem

/**
 * Maps the subscriptions Google Play reports to stored items; pending purchases do not count.
 */
class SubscriptionPurchaseMapper {
    /**
     * When orderId is null, the purchase token becomes the primary key. Only the first product is
     * kept, with "unknown" if the list is empty. Example: three purchases, one of them PENDING,
     * give two items.
     */
    fun map(purchases: List<Purchase>): List<SubscriptionPurchasedItem> =
        purchases
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .map { purchase ->
                SubscriptionPurchasedItem(
                    orderId = purchase.orderId ?: purchase.purchaseToken,
                    productId = purchase.products.firstOrNull() ?: "unknown",
                    purchaseToken = purchase.purchaseToken,
                    acknowledged = purchase.isAcknowledged,
                    purchaseTime = purchase.purchaseTime,
                    purchaseState = purchase.purchaseState,
                    autoRenewing = purchase.isAutoRenewing
                )
            }
}
