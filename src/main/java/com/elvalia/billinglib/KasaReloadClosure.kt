package com.elvalia.billinglib

import com.google.android.gms.internal.ads.r40

internal class KasaReloadClosure(
    private val billingManager: Kasa
) : Function1<Boolean, Unit> {
    override fun invoke(adFree: Boolean) {
        r40.k(billingManager.context, adFree)
    }
}
