/*
 * Wraps InAppPurchasedDao. setAcknowledged rewrites the item's row with acknowledged set to true,
 * relying on the REPLACE insert keyed by orderId.
 */
package com.elvalia.billinglib.datasource.purchased.inapps.local

/**
 * The in-app purchases stored on the device.
 */
class InAppPurchasedLocalDataSource(private val dao: InAppPurchasedDao) {
    fun getInAppPurchases(): List<InAppPurchasedItem> = dao.getAll()

    fun saveInAppPurchases(items: List<InAppPurchasedItem>) {
        dao.insertAll(items)
    }

    fun setAcknowledged(item: InAppPurchasedItem) {
        dao.insertAll(listOf(item.copy(acknowledged = true)))
    }
}
