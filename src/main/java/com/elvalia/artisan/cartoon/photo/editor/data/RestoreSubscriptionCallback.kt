/*
 * Handles a subscription restore result by writing the purchased flag through PurchaseChecker and
 * then refreshing the repository's purchase state, with an active rate-dialog grant from shared
 * preferences forcing the flag to true.
 */
package com.elvalia.artisan.cartoon.photo.editor.data

import android.content.Context
import billing.PurchaseChecker
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class RestoreSubscriptionCallback(
    private val repository: DefaultPaywallRepository
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(isRestored: Boolean) {
        val context: Context = repository.application
        val sharedPreferences = context.getSharedPreferences("rateDialogHelper2", 0)
        // Pro stays enabled while the temporary pro period granted by the rate dialog is running
        if (sharedPreferences.getBoolean("RATE_SHOWED_KEY", false) &&
            sharedPreferences.getBoolean("RATE_BTN_CLICK_KEY", false) &&
            System.currentTimeMillis() - sharedPreferences.getLong("TEMP_PRO_BEGIN_TIME_KEY", -9L) <= TimeUnit.DAYS.toMillis(3L)
        ) {
            // Needs both flags and at most 3 days (259,200,000 ms) since the stored begin time; a
            // missing begin time defaults to -9, which makes the elapsed time far exceed that.
            PurchaseChecker.setPurchased(repository.application, true)
        } else {
            PurchaseChecker.setPurchased(repository.application, isRestored)
        }

        repository.refreshPurchaseState()
    }
}
