/*
 * Same success-or-failure shape as the subscription result, but carrying in-app product data and
 * sharing SyncFailReason.
 */
package com.elvalia.payboxlib.controller.sync

import com.elvalia.payboxlib.api.inapp.datasource.local.InAppProductData

sealed class SyncResult {

    data class Synced(val inAppProductData: InAppProductData) : SyncResult()

    data class Failed(val throwable: Throwable, val syncFailReason: SyncFailReason) : SyncResult()
}
