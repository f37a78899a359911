/*
 * One stored in-app purchase row. orderId is the primary key, so saving a purchase with an orderId
 * already stored overwrites that row through the REPLACE inserts.
 */
package com.elvalia.billinglib.datasource.purchased.inapps.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "in_app_purchased")
data class InAppPurchasedItem(
    @PrimaryKey
    @ColumnInfo(name = "orderId")
    val orderId: String,
    @ColumnInfo(name = "productId")
    val productId: String,
    @ColumnInfo(name = "purchasedToken")
    val purchaseToken: String,
    @ColumnInfo(name = "isAcknowledged")
    val acknowledged: Boolean,
    @ColumnInfo(name = "purchaseTime")
    val purchaseTime: Long,
    @ColumnInfo(name = "purchaseState")
    val purchaseState: Int
)
