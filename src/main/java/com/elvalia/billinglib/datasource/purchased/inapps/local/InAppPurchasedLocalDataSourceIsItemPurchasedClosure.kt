/*
 * Reports whether any purchased item in the list has a productId equal to this closure's productId
 * field.
 */
package com.elvalia.billinglib.datasource.purchased.inapps.local

private class InAppPurchasedLocalDataSourceIsItemPurchasedClosure : (List<InAppPurchasedItem>) -> Boolean {
    private val productId: String = ""

    override fun invoke(list: List<InAppPurchasedItem>): Boolean {
        return list.any {
            it.productId == productId
        }
    }
}
