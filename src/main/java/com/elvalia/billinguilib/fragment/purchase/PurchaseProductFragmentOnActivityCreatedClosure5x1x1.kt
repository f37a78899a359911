package com.elvalia.billinguilib.fragment.purchase

import com.android.billingclient.api.s_2
import billing.PurchaseChecker
import com.elvalia.billinglib.PurchaseResult

internal class PurchaseProductFragmentOnActivityCreatedClosure5x1x1(private val fragment: PurchaseProductFragment) :
    Function1<Boolean, Unit> {

    override fun invoke(isPurchased: Boolean) {
        fragment.activity?.let {
            s_2.b(it, resources.R.string.subscription_restored)
        }

        if (isPurchased) {
            fragment.activity?.let {
                PurchaseChecker.setPurchased(it.applicationContext, true)
            }

            fragment.listener?.onPurchaseResult(PurchaseResult.PURCHASED)
        }
    }
}
