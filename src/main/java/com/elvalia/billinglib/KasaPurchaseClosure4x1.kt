package com.elvalia.billinglib

import com.google.android.gms.internal.ads.r40

internal class KasaPurchaseClosure4x1(
    private val billingManager: Kasa
) : Function1<Resource<PurchaseInfo>, Unit> {
    override fun invoke(resource: Resource<PurchaseInfo>) {
        val info = resource.data ?: return
        if (info.result == PurchaseResult.PURCHASED) {
            r40.k(billingManager.context, true)
            billingManager.onPurchaseSuccess()
        }
    }
}
