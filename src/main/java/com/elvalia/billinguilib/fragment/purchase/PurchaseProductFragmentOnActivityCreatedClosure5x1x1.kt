/*
 * Handles the outcome of a subscription restore. A toast reports the restore whatever the flag
 * says, and only a true flag marks the app as purchased and reports PURCHASED to the listener.
 */
package com.elvalia.billinguilib.fragment.purchase

import android.widget.Toast
import billing.PurchaseChecker
import com.elvalia.billinglib.PurchaseResult

internal class PurchaseProductFragmentOnActivityCreatedClosure5x1x1(private val fragment: PurchaseProductFragment) :
    Function1<Boolean, Unit> {

    override fun invoke(isPurchased: Boolean) {
        // Each activity-dependent step is skipped when the fragment is detached.
        fragment.activity?.let {
            Toast.makeText(it, com.elvalia.artisan.cartoon.photo.editor.R.string.subscription_restored, Toast.LENGTH_SHORT).show()
        }

        if (isPurchased) {
            fragment.activity?.let {
                PurchaseChecker.setPurchased(it.applicationContext, true)
            }

            fragment.listener?.onPurchaseResult(PurchaseResult.PURCHASED)
        }
    }
}
