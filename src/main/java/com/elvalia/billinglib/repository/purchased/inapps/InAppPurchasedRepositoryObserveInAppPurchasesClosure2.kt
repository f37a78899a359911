/*
 * Converts the billing library's Purchase list held in a resource into InAppPurchasedItem records.
 * Order is preserved, and each purchase yields exactly one item, whose fields are copied directly
 * or given a fallback where the purchase may lack them.
 */
package com.elvalia.billinglib.repository.purchased.inapps

import com.android.billingclient.api.Purchase
import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedItem

internal class InAppPurchasedRepositoryObserveInAppPurchasesClosure2(private val repository: InAppPurchasedRepository) :
    (Resource<List<Purchase>>) -> List<InAppPurchasedItem> {

    /**
     * Maps the purchases held by the resource into InAppPurchasedItems.
     * @param resource Resource whose data is the list of purchases
     */
    override fun invoke(resource: Resource<List<Purchase>>): List<InAppPurchasedItem> {
        val mappedList = mutableListOf<InAppPurchasedItem>()

        // The non-null assertion throws NullPointerException when data is null, so callers must
        // only pass resources that carry a purchase list; an empty list simply returns an empty
        // result.
        val purchaseList = resource.data!!

        purchaseList.forEach { purchase ->
            mappedList.add(
                InAppPurchasedItem(
                    orderId = purchase.orderId ?: purchase.purchaseToken,
                    productId = purchase.skus.firstOrNull() ?: "unknown",
                    purchaseToken = purchase.purchaseToken,
                    acknowledged = purchase.isAcknowledged,
                    purchaseTime = purchase.purchaseTime,
                    purchaseState = purchase.purchaseState
                )
            )
        }

        return mappedList
    }
}
