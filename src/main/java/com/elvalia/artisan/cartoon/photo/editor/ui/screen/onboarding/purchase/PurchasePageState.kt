package com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase

import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.Resource
import plans.PlanSummary

/**
 * What [PurchaseViewModel] knows: billing availability, the subscriptions' details, their summary,
 * the chosen package and the last purchase.
 */
data class PurchasePageState(
    val isPlayBillingAvailable: Boolean = true,
    val subscriptions: Resource<List<SkuDetails>>? = null,
    val planSummary: PlanSummary? = null,
    val purchase: Resource<PurchaseInfo>? = null,
    val isFreeTrialSelected: Boolean = true
)
