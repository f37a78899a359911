/*
 * Outcome of a subscription sync: the synced subscription data, or the error together with its
 * SyncFailReason category.
 */
package com.elvalia.payboxlib.controller.sync

import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData

sealed class SubscriptionSyncResult {

    data class Synced(val subscriptionData: SubscriptionData) : SubscriptionSyncResult()

    data class Failed(val throwable: Throwable, val syncFailReason: SyncFailReason) :
        SubscriptionSyncResult()
}
