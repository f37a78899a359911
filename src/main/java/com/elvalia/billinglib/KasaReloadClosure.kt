/*
 * Writes the reloaded ad-free status, true or false, into PurchaseChecker's purchased flag.
 */
package com.elvalia.billinglib

import billing.PurchaseChecker

internal class KasaReloadClosure(
    private val billingManager: BillingManager
) : Function1<Boolean, Unit> {
    override fun invoke(adFree: Boolean) {
        PurchaseChecker.setPurchased(billingManager.context, adFree)
    }
}
