/*
 * Receives the result of loading subscription SKU details and writes it into the page state. On
 * success, it then builds a plan summary from one trial SKU and one non-trial SKU. Each SKU is
 * matched by product id against PurchaseViewModel.subscriptionDetails to get its subscription
 * type, which feeds typeName and typeId. Page state is written twice, so observers see the raw
 * resource before the summary.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase

import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.Resource
import plans.PlanSummary

internal class PurchaseViewModelLoadSubscriptionDataClosure(
    private val viewModel: PurchaseViewModel
) : Function1<Resource<List<SkuDetails>>, Unit> {

    override fun invoke(resource: Resource<List<SkuDetails>>) {
        // Stored before the success check so that loading and error states still reach the page.
        viewModel.pageState.value = viewModel.currentState().copy(subscriptions = resource)

        if (!resource.isSuccess) {
            return
        }

        // A successful resource with null data leaves the earlier summary in place.
        val details = resource.data ?: return

        val summary = buildSummary(details)

        viewModel.pageState.value = viewModel.currentState().copy(planSummary = summary)
    }

    private fun buildSummary(details: List<SkuDetails>): PlanSummary {
        // Expects exactly two plans: one with a free trial and one without
        if (details.size != 2) {
            return PlanSummary("", -1, "", "", "", -1, "")
        }

        // Any lookup miss returns the fallback summary, including a SKU whose id is absent from
        // subscriptionDetails, so a summary is never partly filled.
        val popularSku = details.firstOrNull { it.freeTrialPeriod.isNotEmpty() } ?: return PlanSummary("", -1, "", "", "", -1, "")
        val monthlyType = PurchaseViewModel.subscriptionDetails
            .firstOrNull { it.productId == popularSku.sku } ?: return PlanSummary("", -1, "", "", "", -1, "")

        val annualDetails = details.firstOrNull { it.freeTrialPeriod.isEmpty() } ?: return PlanSummary("", -1, "", "", "", -1, "")
        val annualType = PurchaseViewModel.subscriptionDetails
            .firstOrNull { it.productId == annualDetails.sku } ?: return PlanSummary("", -1, "", "", "", -1, "")

        val currency = popularSku.priceCurrencyCode
        // Micros convert to whole units, so 4_990_000 micros becomes 4.99. Both prices use the
        // trial plan's currency code.
        val monthlyPrice = popularSku.priceAmountMicros / 1_000_000.0
        val annualPrice = annualDetails.priceAmountMicros / 1_000_000.0

        return PlanSummary(
            monthlyPeriodStringRes = viewModel.typeName(monthlyType.subscriptionType),
            monthlyPeriodStringId = PurchaseViewModel.typeId(monthlyType.subscriptionType),
            monthlyPriceText = PurchaseViewModel.formatPrice(monthlyPrice, currency),
            monthlyFreeTrialDuration = popularSku.freeTrialPeriod,
            annualPeriodStringRes = viewModel.typeName(annualType.subscriptionType),
            annualPeriodStringId = PurchaseViewModel.typeId(annualType.subscriptionType),
            annualPriceText = PurchaseViewModel.formatPrice(annualPrice, currency)
        )
    }
}
