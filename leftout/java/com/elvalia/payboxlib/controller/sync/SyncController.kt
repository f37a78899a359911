/*
 * Combines the results of the subscription and in-app product sync controllers into one
 * SyncResult. syncAll awaits the subscription sync first and then the in-app sync. Data from a
 * failed side is replaced by its default. The combined result fails if either side failed, and the
 * subscription side's cause and reason take priority. syncInAppProduct and syncSubscription run
 * only one controller and fill the other side of a Success with default data.
 */
package com.elvalia.payboxlib.controller.sync

import com.elvalia.payboxlib.SyncResult
import com.elvalia.payboxlib.api.inapp.datasource.local.InAppProductData
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData

internal class SyncController {

    suspend fun syncAll(
        inAppProductSyncController: InAppProductSyncController,
        subscriptionSyncController: SubscriptionSyncController
    ): SyncResult {

        // Declared without a value so that each when branch below must assign it exactly once.
        val subscriptionCause: Throwable?
        val subscriptionFailReason: SyncFailReason?

        val subscriptionData = when (val subscriptionSyncResult = subscriptionSyncController.sync()) {
            is SubscriptionSyncResult.Failed -> {
                subscriptionCause = subscriptionSyncResult.cause
                subscriptionFailReason = subscriptionSyncResult.failReason
                // Gives the when a value on failure. The data is dropped later, because any
                // failure produces SyncResult.Failure.
                SubscriptionData.createDefault()
            }
            is SubscriptionSyncResult.Synced -> {
                subscriptionCause = null
                subscriptionFailReason = null
                subscriptionSyncResult.subscriptionData
            }
        }

        val inAppProductCause: Throwable?
        val inAppFailReason: SyncFailReason?

        val inAppProductData = when (val inAppSyncResult = inAppProductSyncController.sync()) {
            is InAppProductSyncResult.Failed -> {
                inAppProductCause = inAppSyncResult.cause
                inAppFailReason = inAppSyncResult.failReason
                InAppProductData.createDefault()
            }
            is InAppProductSyncResult.Synced -> {
                inAppProductCause = null
                inAppFailReason = null
                inAppSyncResult.inAppProductData
            }
        }

        // Success needs both causes to be null. If subscription fails with reason A and in-app
        // fails with reason B, the Failure carries the subscription cause and reason A.
        return if (subscriptionCause == null && inAppProductCause == null) {
            SyncResult.Success(
                subscriptionData = subscriptionData,
                inAppProductData = inAppProductData
            )
        } else {
            // Throwable() and ILLEGAL_STATE_ERROR are used only when both the causes or both the
            // reasons are null.
            SyncResult.Failure(
                throwable = subscriptionCause ?: inAppProductCause ?: Throwable(),
                syncFailReason = subscriptionFailReason
                    ?: inAppFailReason
                    ?: SyncFailReason.ILLEGAL_STATE_ERROR
            )
        }
    }

    /**
     * Success carries default subscription data, since subscriptions are not synced here.
     */
    suspend fun syncInAppProduct(
        inAppProductSyncController: InAppProductSyncController,
    ): SyncResult {
        return when (val inAppSyncResult = inAppProductSyncController.sync()) {
            is InAppProductSyncResult.Failed -> {
                SyncResult.Failure(
                    throwable = inAppSyncResult.cause,
                    syncFailReason = inAppSyncResult.failReason
                )
            }
            is InAppProductSyncResult.Synced -> {
                SyncResult.Success(
                    subscriptionData = SubscriptionData.createDefault(),
                    inAppProductData = inAppSyncResult.inAppProductData
                )
            }
        }
    }

    /**
     * Success carries default in-app product data, since in-app products are not synced here.
     */
    suspend fun syncSubscription(
        subscriptionSyncController: SubscriptionSyncController,
    ): SyncResult {
        return when (val subscriptionSyncResult = subscriptionSyncController.sync()) {
            is SubscriptionSyncResult.Failed -> {
                SyncResult.Failure(
                    throwable = subscriptionSyncResult.cause,
                    syncFailReason = subscriptionSyncResult.failReason
                )
            }
            is SubscriptionSyncResult.Synced -> {
                SyncResult.Success(
                    subscriptionData = subscriptionSyncResult.subscriptionData,
                    inAppProductData = InAppProductData.createDefault()
                )
            }
        }
    }
}
