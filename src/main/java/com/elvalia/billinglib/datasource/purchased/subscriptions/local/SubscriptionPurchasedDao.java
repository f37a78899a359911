/*
 * Room access to the subscription_purchased table, including a combined delete-and-insert.
 */
package com.elvalia.billinglib.datasource.purchased.subscriptions.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public abstract class SubscriptionPurchasedDao {
    @Query("SELECT * FROM subscription_purchased")
    public abstract List<SubscriptionPurchasedItem> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<SubscriptionPurchasedItem> items);

    @Query("DELETE FROM subscription_purchased")
    public abstract void deleteAll();

    /** Replaces the stored subscriptions by the given (active) ones. */
    @Transaction
    public void replaceAll(List<SubscriptionPurchasedItem> items) {
        // Both steps run in one transaction. A failed insert rolls back the delete and leaves the
        // old rows in place, and an empty list clears the table.
        deleteAll();
        insertAll(items);
    }
}
