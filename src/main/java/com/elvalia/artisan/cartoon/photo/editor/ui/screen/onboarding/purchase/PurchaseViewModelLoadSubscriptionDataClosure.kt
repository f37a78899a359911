package com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase

import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.Resource
import plans.PlanSummary

internal class PurchaseViewModelLoadSubscriptionDataClosure(
    private val viewModel: PurchaseViewModel
) : Function1<Resource<List<SkuDetails>>, Unit> {

    override fun invoke(resource: Resource<List<SkuDetails>>) {
        viewModel.pageState.value = viewModel.currentState().copy(subscriptions = resource)

        if (!resource.isSuccess) {
            return
        }

        val details = resource.data ?: return

        val summary = buildSummary(details)

        viewModel.pageState.value = viewModel.currentState().copy(planSummary = summary)
    }

    private fun buildSummary(details: List<SkuDetails>): PlanSummary {
        // Expects exactly two plans: one with a free trial and one without
        if (details.size != 2) {
            return PlanSummary("", -1, "", "", "", -1, "")
        }

        val popularSku = details.firstOrNull { it.a().isNotEmpty() } ?: return PlanSummary("", -1, "", "", "", -1, "")
        val monthlyType = PurchaseViewModel.subscriptionDetails
            .firstOrNull { it.sku == popularSku.c() } ?: return PlanSummary("", -1, "", "", "", -1, "")

        val annualDetails = details.firstOrNull { it.a().isEmpty() } ?: return PlanSummary("", -1, "", "", "", -1, "")
        val annualType = PurchaseViewModel.subscriptionDetails
            .firstOrNull { it.sku == annualDetails.c() } ?: return PlanSummary("", -1, "", "", "", -1, "")

        val currency = popularSku.b.optString("price_currency_code")
        val monthlyPrice = popularSku.b() / 1_000_000.0
        val annualPrice = annualDetails.b() / 1_000_000.0

        return PlanSummary(
            monthlyPeriodStringRes = viewModel.typeName(monthlyType.type),
            monthlyPeriodStringId = PurchaseViewModel.typeId(monthlyType.type),
            monthlyPriceText = PurchaseViewModel.formatPrice(monthlyPrice, currency),
            monthlyFreeTrialDuration = popularSku.a(),
            annualPeriodStringRes = viewModel.typeName(annualType.type),
            annualPeriodStringId = PurchaseViewModel.typeId(annualType.type),
            annualPriceText = PurchaseViewModel.formatPrice(annualPrice, currency)
        )
    }
}
