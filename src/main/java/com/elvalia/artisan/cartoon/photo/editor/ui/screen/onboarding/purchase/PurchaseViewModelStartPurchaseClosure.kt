/*
 * Handles the outcome of a purchase flow for one SKU. When the result is PURCHASED, it logs an
 * analytics purchase event with the plan name and the SKU's currency code. Whatever the outcome,
 * it then stores the possibly null resource in the page state.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase

import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.Resource

internal class PurchaseViewModelStartPurchaseClosure(
    private val viewModel: PurchaseViewModel,
    private val subName: String,
    private val skuDetail: SkuDetails
) : Function1<Resource<PurchaseInfo>?, Unit> {

    override fun invoke(resource: Resource<PurchaseInfo>?) {
        val result = resource?.data?.result

        if (result == PurchaseResult.PURCHASED) {
            val currency = skuDetail.priceCurrencyCode
            skuDetail.priceAmountMicros
            viewModel.analytics.logPurchase(
                type = subName,
                currency = currency
            )
        }

        viewModel.pageState.value = viewModel.currentState().copy(purchase = resource)
    }
}
