package com.elvalia.billinguilib.fragment.purchase

import com.android.billingclient.api.s_2
import com.google.android.gms.internal.ads.r40
import com.elvalia.billinglib.PurchaseResult

internal class PurchaseProductFragmentOnActivityCreatedClosure5x1x1(private val fragment: PurchaseProductFragment) :
    Function1<Boolean, Unit> {

    override fun invoke(isPurchased: Boolean) {
        fragment.activity?.let {
            s_2.b(it, resources.R.string.subscription_restored)
        }

        if (isPurchased) {
            fragment.activity?.let {
                r40.k(it.applicationContext, true)
            }

            fragment.listener?.onPurchaseResult(PurchaseResult.PURCHASED)
        }
    }
}
