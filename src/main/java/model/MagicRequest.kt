package model

import com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedItem

/**
 * One style request for the AI image server: the photo, the style and, for pro styles, the
 * purchase that entitles the user to it.
 */
data class MagicRequest(
    val styleId: String,
    val imagePath: String?,
    val localItemPath: String?,
    val isPro: Boolean,
    val adId: String,
    val purchase: SubscriptionPurchasedItem? = null
)
