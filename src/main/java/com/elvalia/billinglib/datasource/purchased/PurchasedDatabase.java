/*
 * Abstract Room database exposing the in-app and subscription purchase DAOs. getInstance returns
 * one process-wide instance held in the volatile INSTANCE field. The first call builds it under a
 * class lock with double-checked locking, so concurrent first callers still share a single
 * database file named by DATABASE_NAME.
 */
package com.elvalia.billinglib.datasource.purchased;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedDao;
import com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PurchasedDatabase extends RoomDatabase {

    public static volatile PurchasedDatabase INSTANCE;

    public static final Companion Companion = new Companion(null);

    public static final String DATABASE_NAME = "purchased_database";

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

    }

    public static PurchasedDatabase getInstance(Context context) {
        PurchasedDatabase instance = INSTANCE;
        if (instance == null) {
            synchronized (PurchasedDatabase.class) {
                instance = INSTANCE;
                if (instance == null) {
                    // Building from the application context means the singleton keeps no reference
                    // to the caller's activity or service.
                    instance = Room.databaseBuilder(context.getApplicationContext(), PurchasedDatabase.class, DATABASE_NAME).build();
                    INSTANCE = instance;
                }
            }
        }
        return instance;
    }

    public abstract InAppPurchasedDao getInAppPurchasedDao();

    public abstract SubscriptionPurchasedDao getSubscriptionPurchasedDao();
}
