package com.elvalia.billinglib.datasource.purchased;

import androidx.room.RoomDatabase;

import inapps.InAppPurchasedDao;
import subscriptions.SubscriptionPurchasedDao;

import markers.DefaultConstructorMarker;

public abstract class PurchasedDatabase extends RoomDatabase {

    public static volatile PurchasedDatabase INSTANCE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public abstract InAppPurchasedDao getInAppPurchasedDao();

    public abstract SubscriptionPurchasedDao getSubscriptionPurchasedDao();
}
