package com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase

import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.Resource

/**
 * The texts of the two packages: the popular one (with a free trial) and the other one.
 */
data class SubscriptionDetails(
    val title: String = "",
    val description: String = "",
    val freeTrialPeriod: String = "",
    val popularPriceTextRes: Int = -1,
    val popularPrice: String = "",
    val otherPriceTextRes: Int = -1,
    val otherPrice: String = ""
)

/**
 * The view state fragment_purchase binds.
 */
data class PurchaseItem(
    val subscriptionDetails: SubscriptionDetails = SubscriptionDetails(),
    val skuDetailsResource: Resource<List<SkuDetails>>? = null,
    val isBillingAvailable: Boolean = true,
    val purchaseResource: Resource<PurchaseInfo>? = null,
    val isFreeTrialSelected: Boolean = true
)
