/*
 * Four subscription periods: weekly, monthly, six-monthly and yearly.
 */
package com.elvalia.billinglib.datasource.products.subscriptions;

public enum SubscriptionType {
    WEEKLY,
    MONTHLY,
    SIX_MONTHLY,
    YEARLY;
}
