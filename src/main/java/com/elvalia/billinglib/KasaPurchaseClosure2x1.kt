/*
 * Calls onPurchaseSuccess on the billing manager only when the resource carries data whose result
 * is PURCHASED, and ignores every other outcome.
 */
package com.elvalia.billinglib

internal class KasaPurchaseClosure2x1(
    private val billingManager: BillingManager
) : Function1<Resource<PurchaseInfo>, Unit> {
    override fun invoke(resource: Resource<PurchaseInfo>) {
        val info = resource.data ?: return
        if (info.result == PurchaseResult.PURCHASED) {
            billingManager.onPurchaseSuccess()
        }
    }
}
