/*
 * When the resource carries data whose result is PURCHASED, it first sets the purchased flag
 * through PurchaseChecker and then calls onPurchaseSuccess on the billing manager. Every other
 * outcome is ignored.
 */
package com.elvalia.billinglib

import billing.PurchaseChecker

internal class KasaPurchaseClosure4x1(
    private val billingManager: BillingManager
) : Function1<Resource<PurchaseInfo>, Unit> {
    override fun invoke(resource: Resource<PurchaseInfo>) {
        val info = resource.data ?: return
        if (info.result == PurchaseResult.PURCHASED) {
            PurchaseChecker.setPurchased(billingManager.context, true)
            billingManager.onPurchaseSuccess()
        }
    }
}
