/*
 * Passes reads and writes of stored subscription purchases through to the DAO.
 */
package com.elvalia.billinglib.datasource.purchased.subscriptions.local

/**
 * The active subscriptions stored on the device.
 */
class SubscriptionPurchasedLocalDataSource(private val dao: SubscriptionPurchasedDao) {
    fun getSubscriptionPurchases(): List<SubscriptionPurchasedItem> = dao.getAll()

    fun saveSubscriptionPurchases(items: List<SubscriptionPurchasedItem>) {
        dao.replaceAll(items)
    }

    fun setAcknowledged(item: SubscriptionPurchasedItem) {
        // Saves a copy with acknowledged set to true. Insert-or-replace on orderId overwrites the
        // stored row, or adds one if none exists.
        dao.insertAll(listOf(item.copy(acknowledged = true)))
    }
}
