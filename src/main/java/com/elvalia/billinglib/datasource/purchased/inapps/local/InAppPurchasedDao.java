/*
 * Room access to the in_app_purchased table. It reads every stored row, or inserts rows so that a
 * row with an existing orderId key replaces the old one.
 */
package com.elvalia.billinglib.datasource.purchased.inapps.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface InAppPurchasedDao {
    @Query("SELECT * FROM in_app_purchased")
    List<InAppPurchasedItem> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<InAppPurchasedItem> items);
}
